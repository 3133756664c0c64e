package com.weltelio.ultraterraforged.world.worldgen;

/**
 * Per thread: a chunk's steps run on the thread that generates it.
 */
public final class WorldGenFlags {
    private static final ThreadLocal<Boolean> FAST_CELL_LOOKUPS = ThreadLocal.withInitial(() -> true);

    private WorldGenFlags() {}

    public static void setFastCellLookups(boolean enabled) {
        FAST_CELL_LOOKUPS.set(enabled);
    }

    public static boolean fastLookups() {
        return FAST_CELL_LOOKUPS.get();
    }
}
