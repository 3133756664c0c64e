package com.weltelio.ultraterraforged.world.worldgen.rivermap;

import com.weltelio.ultraterraforged.world.worldgen.GeneratorContext;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Runs after the features step has frozen the top water in cold places. Water with air beside or
 * below it and ice above or beside it freezes, so a raised river that froze over does not spill.
 * From the top down, so a fall freezes down its length.
 */
public final class FrozenFalls {
    private FrozenFalls() {}

    public static void apply(ChunkAccess center, List<ChunkAccess> chunks, GeneratorContext ctx) {
        ChunkPos pos = center.m_7697_();
        for (int y = center.m_151558_() - 1; y >= center.m_141937_(); y--) {
            for (int x = pos.m_45604_(); x < pos.m_45604_() + 16; x++) {
                for (int z = pos.m_45605_(); z < pos.m_45605_() + 16; z++) {
                    BlockPos at = new BlockPos(x, y, z);
                    if (!center.m_8055_(at).m_60713_(Blocks.f_49990_)) {
                        continue;
                    }
                    boolean air = center.m_8055_(at.m_7495_()).m_60795_();
                    boolean ice = center.m_8055_(at.m_7494_()).m_60713_(Blocks.f_50126_);
                    for (BlockPos side : new BlockPos[] {new BlockPos(x + 1, y, z), new BlockPos(x - 1, y, z), new BlockPos(x, y, z + 1), new BlockPos(x, y, z - 1)}) {
                        BlockState state = stateAt(chunks, side);
                        air |= state != null && state.m_60795_();
                        ice |= state != null && state.m_60713_(Blocks.f_50126_);
                    }
                    if (air && ice) {
                        center.m_6978_(at, Blocks.f_50126_.m_49966_(), false);
                    }
                }
            }
        }
    }

    /**
     * Read from the chunk in chunks that holds the position; null when none does.
     */
    private static BlockState stateAt(List<ChunkAccess> chunks, BlockPos at) {
        for (ChunkAccess chunk : chunks) {
            if (chunk.m_7697_().f_45578_ == at.m_123341_() >> 4 && chunk.m_7697_().f_45579_ == at.m_123343_() >> 4) {
                return chunk.m_8055_(at);
            }
        }
        return null;
    }
}
