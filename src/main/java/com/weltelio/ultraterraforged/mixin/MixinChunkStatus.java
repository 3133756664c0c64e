/*
 * Hooks three ChunkStatus static methods to manage per-chunk generator state when the level's
 * random state is a UTFRandomState with a non-null GeneratorContext. On entry to m_289181_, the
 * center chunk is queued in the context's cache and fast cell lookups are switched off through the
 * static WorldGenFlags. On exit from that method, they are switched back on. On exit from
 * m_279978_, FrozenFalls runs on the center chunk when the preset's rivers have raisedWater, and
 * then the cache entry queued earlier is dropped. Every hook does nothing for other random states
 * or for a null context.
 */
package com.weltelio.ultraterraforged.mixin;

import com.mojang.datafixers.util.Either;
import com.weltelio.ultraterraforged.world.worldgen.GeneratorContext;
import com.weltelio.ultraterraforged.world.worldgen.UTFRandomState;
import com.weltelio.ultraterraforged.world.worldgen.WorldGenFlags;
import com.weltelio.ultraterraforged.world.worldgen.rivermap.FrozenFalls;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ThreadedLevelLightEngine;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChunkStatus.class)
public class MixinChunkStatus {
    @Inject(
            at = @At("HEAD"),
            method = "m_289181_",
            remap = false
    )
    private static void beforeNoise(
            ChunkStatus status,
            Executor executor,
            ServerLevel level,
            ChunkGenerator generator,
            StructureTemplateManager templates,
            ThreadedLevelLightEngine lightEngine,
            Function<ChunkAccess, CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>>> chunkLoader,
            List<ChunkAccess> chunks,
            ChunkAccess centerChunk,
            CallbackInfoReturnable<CompletableFuture<ChunkAccess>> ci
    ) {
        // The random state is read from the level's chunk source on each call, not taken from the
        // generator argument.
        RandomState randomState = level.m_7726_().m_214994_();

        if (randomState instanceof UTFRandomState utfRandomState) {
            ChunkPos pos = centerChunk.m_7697_();

            @Nullable
            GeneratorContext ctx = utfRandomState.generatorContext();

            // The queue here and the drop in afterFeatures test the same two conditions, so queue
            // and drop are skipped together.
            if (ctx != null) {
                // Queued for the center chunk. dropAtChunk in afterFeatures is its counterpart.
                ctx.cache.queueAtChunk(pos.f_45578_, pos.f_45579_);

                // The flag stays off until afterNoise turns it back on. Both hooks share this
                // guard, so each disable is paired with an enable at method exit; a method that
                // exits by an exception skips TAIL hooks.
                WorldGenFlags.setFastCellLookups(false);
            }
        }
    }

    @Inject(
            at = @At("TAIL"),
            method = "m_289181_",
            remap = false
    )
    private static void afterNoise(
            ChunkStatus status,
            Executor executor,
            ServerLevel level,
            ChunkGenerator generator,
            StructureTemplateManager templates,
            ThreadedLevelLightEngine lightEngine,
            Function<ChunkAccess, CompletableFuture<Either<ChunkAccess, ChunkHolder.ChunkLoadingFailure>>> chunkLoader,
            List<ChunkAccess> chunks,
            ChunkAccess centerChunk,
            CallbackInfoReturnable<CompletableFuture<ChunkAccess>> ci
    ) {
        RandomState randomState = level.m_7726_().m_214994_();

        if (randomState instanceof UTFRandomState utfRandomState) {
            @Nullable
            GeneratorContext ctx = utfRandomState.generatorContext();

            if (ctx != null) {
                WorldGenFlags.setFastCellLookups(true);
            }
        }
    }

    @Inject(
            at = @At("TAIL"),
            method = "m_279978_",
            remap = false
    )
    private static void afterFeatures(
            ChunkStatus status,
            ServerLevel level,
            ChunkGenerator generator,
            List<ChunkAccess> chunks,
            ChunkAccess centerChunk,
            CallbackInfo ci
    ) {
        RandomState randomState = level.m_7726_().m_214994_();
        if (randomState instanceof UTFRandomState utfRandomState) {
            ChunkPos pos = centerChunk.m_7697_();

            @Nullable
            GeneratorContext ctx = utfRandomState.generatorContext();
            if (ctx != null) {
                // FrozenFalls receives the center chunk, the surrounding chunk list and the
                // context, and runs only when the preset's river settings have raisedWater.
                if (ctx.preset.rivers().raisedWater) {
                    FrozenFalls.apply(centerChunk, chunks, ctx);
                }

                // The drop comes after FrozenFalls.apply, so the cache entry queued for this chunk
                // stays present for the whole of that call.
                ctx.cache.dropAtChunk(pos.f_45578_, pos.f_45579_);
            }
        }

    }
}
