// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.levelgen.*;

public class ServerChunkCache {
    private final RandomState randomState;

    /**
     * Makes its random state from settings and seed alone, unlike the game.
     */
    public ServerChunkCache(NoiseGeneratorSettings settings, long seed) { randomState = RandomState.m_255302_(settings, null, seed); }
    public RandomState m_214994_() { return randomState; }
}
