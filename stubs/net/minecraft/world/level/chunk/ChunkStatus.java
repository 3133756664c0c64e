// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ThreadedLevelLightEngine;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** The noise and features steps' tasks, which the host calls for a chunk. */
public class ChunkStatus {
    /** The noise step: the generator fills the chunk. */
    public static CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>> m_289181_(ChunkStatus status, Executor executor,
            ServerLevel level, ChunkGenerator generator, StructureTemplateManager templates, ThreadedLevelLightEngine lightEngine,
            Function<ChunkAccess, CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>>> loader, List<ChunkAccess> chunks, ChunkAccess chunk) {
        return generator.m_213974_(executor, level.m_7726_().m_214994_(), chunk).thenApply(Either::left);
    }

    /** The features step: the stand-in places no features. */
    public static void m_279978_(ChunkStatus status, ServerLevel level, ChunkGenerator generator, List<ChunkAccess> chunks, ChunkAccess chunk) {}
}
