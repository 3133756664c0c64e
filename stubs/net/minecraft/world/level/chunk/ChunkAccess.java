// Game stand-in.
package net.minecraft.world.level.chunk;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Air where no block was set. */
public class ChunkAccess {
    private final ChunkPos pos;
    private final int minY, maxY;
    private final BlockState[] blocks;

    public ChunkAccess(ChunkPos pos, int minY, int maxY) {
        this.pos = pos;
        this.minY = minY;
        this.maxY = maxY;
        blocks = new BlockState[256 * (maxY - minY)];
        Arrays.fill(blocks, Blocks.f_50016_.m_49966_());
    }

    public ChunkPos m_7697_() { return pos; }
    public int m_141937_() { return minY; }
    public int m_151558_() { return maxY; }
    public BlockState m_8055_(BlockPos pos) { return pos.m_123342_() < minY || pos.m_123342_() >= maxY ? Blocks.f_50016_.m_49966_() : blocks[index(pos)]; }

    /**
     * The flag is ignored and no height check is made, so a y outside minY to maxY throws
     * ArrayIndexOutOfBoundsException.
     */
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) {
        BlockState old = blocks[index(pos)];
        blocks[index(pos)] = state;
        return old;
    }

    private int index(BlockPos pos) { return ((pos.m_123342_() - minY) * 16 + (pos.m_123343_() & 15)) * 16 + (pos.m_123341_() & 15); }
}
