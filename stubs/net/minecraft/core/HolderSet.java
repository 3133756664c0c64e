// Game stand-in.
package net.minecraft.core;

/**
 * Empty here; the game's holder sets declare methods over their holders.
 */
public interface HolderSet<T> {
    interface Named<T> extends HolderSet<T> {}
}
