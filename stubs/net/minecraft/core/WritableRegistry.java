// Game stand-in.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import net.minecraft.resources.ResourceKey;

/**
 * Declares one method; the game's interface declares more.
 */
public interface WritableRegistry<T> extends Registry<T> {
    Holder.Reference<T> m_255290_(ResourceKey<T> key, T value, Lifecycle lifecycle);
}
