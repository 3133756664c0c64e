// Game stand-in.
package net.minecraft.world.level.chunk;

import java.util.concurrent.*;

import net.minecraft.world.level.levelgen.RandomState;

/** The game's blender and structure manager arguments are left out. */
public abstract class ChunkGenerator {
    public abstract CompletableFuture<ChunkAccess> m_213974_(Executor executor, RandomState randomState, ChunkAccess chunk);
}
