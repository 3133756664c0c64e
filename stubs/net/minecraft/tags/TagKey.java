// Minecraft 1.20.1 stand-in.
package net.minecraft.tags;

public class TagKey<T> {
}
