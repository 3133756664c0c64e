// Game stand-in.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.concurrent.*;
import java.util.function.Function;

import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ChunkStatus {
    public static CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>> m_289181_(ChunkStatus status, Executor executor,
            ServerLevel level, ChunkGenerator generator, StructureTemplateManager templates, ThreadedLevelLightEngine lightEngine,
            Function<ChunkAccess, CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>>> loader, List<ChunkAccess> chunks, ChunkAccess chunk) {
        // The status, templates, light engine, loader and chunk list are ignored, and a failure is
        // never returned.
        return generator.m_213974_(executor, level.m_7726_().m_214994_(), chunk).thenApply(Either::left);
    }

    /**
     * Empty body: it does nothing.
     */
    public static void m_279978_(ChunkStatus status, ServerLevel level, ChunkGenerator generator, List<ChunkAccess> chunks, ChunkAccess chunk) {}
}
