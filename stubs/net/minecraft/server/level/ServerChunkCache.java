// Minecraft 1.20.1 stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache {
    private final RandomState randomState;

    /** As the game's chunk map does, makes the random state from the level's settings and seed. */
    public ServerChunkCache(NoiseGeneratorSettings settings, long seed) { randomState = RandomState.m_255302_(settings, null, seed); }
    public RandomState m_214994_() { return randomState; }
}
