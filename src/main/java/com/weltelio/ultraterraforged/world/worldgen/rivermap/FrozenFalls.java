package com.weltelio.ultraterraforged.world.worldgen.rivermap;

import com.weltelio.ultraterraforged.world.worldgen.GeneratorContext;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * After the features step froze the top water: water with air beside or below it and ice above or
 * beside it freezes, from the top down, so a raised river that froze over does not spill and its
 * falls freeze down their length.
 */
public final class FrozenFalls {
    private FrozenFalls() {}

    public static void apply(ChunkAccess center, List<ChunkAccess> chunks, GeneratorContext ctx) {
        int minX = center.m_7697_().m_45604_();
        int minZ = center.m_7697_().m_45605_();
        for (int y = center.m_151558_() - 1; y >= center.m_141937_(); y--) {
            for (int x = minX; x < minX + 16; x++) {
                for (int z = minZ; z < minZ + 16; z++) {
                    BlockPos at = new BlockPos(x, y, z);
                    if (center.m_8055_(at).m_60713_(Blocks.f_49990_)) {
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
    }

    // null when no chunk in chunks holds the position
    private static BlockState stateAt(List<ChunkAccess> chunks, BlockPos at) {
        for (ChunkAccess chunk : chunks) {
            if (chunk.m_7697_().f_45578_ == at.m_123341_() >> 4 && chunk.m_7697_().f_45579_ == at.m_123343_() >> 4) {
                return chunk.m_8055_(at);
            }
        }
        return null;
    }
}
