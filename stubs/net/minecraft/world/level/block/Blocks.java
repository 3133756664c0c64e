// Game stand-in.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50016_ = new Block(), f_50069_ = new Block(), f_49990_ = new Block(), f_50126_ = new Block(); // air, stone, water, ice
}
