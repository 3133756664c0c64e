package com.weltelio.ultraterraforged.world.worldgen;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in for the generator's tile cache: it holds no tiles, only counts the chunks queued
 * for generation, and forgets a chunk when its count drops to zero.
 */
public class TileCache {
    private final Map<Long, Integer> queued = new ConcurrentHashMap<>();

    public void queueAtChunk(int chunkX, int chunkZ) {
        queued.merge(key(chunkX, chunkZ), 1, Integer::sum);
    }

    public void dropAtChunk(int chunkX, int chunkZ) {
        queued.computeIfPresent(key(chunkX, chunkZ), (key, count) -> count > 1 ? count - 1 : null);
    }

    public boolean isQueued(int chunkX, int chunkZ) {
        return queued.containsKey(key(chunkX, chunkZ));
    }

    private static long key(int chunkX, int chunkZ) {
        return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
    }
}
