// Game stand-in.
package net.minecraft.server.level;

/**
 * Empty apart from one interface, unlike the game's holder.
 */
public class ChunkHolder {
    public interface ChunkLoadingFailure {}
}
