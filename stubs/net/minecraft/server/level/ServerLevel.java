// Game stand-in.
package net.minecraft.server.level;

/**
 * Holds only a chunk source, unlike the game's level.
 */
public class ServerLevel {
    private final ServerChunkCache chunkSource;

    public ServerLevel(ServerChunkCache chunkSource) { this.chunkSource = chunkSource; }
    public ServerChunkCache m_7726_() { return chunkSource; }
}
