// Game stand-in.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.KeyDispatchDataCodec;

public interface DensityFunction {
    KeyDispatchDataCodec<? extends DensityFunction> m_214023_();

    default DensityFunction m_208229_() { return new DensityFunctions.Node("abs", this); }
    default DensityFunction m_208230_() { return new DensityFunctions.Node("square", this); }
    default DensityFunction m_208231_() { return new DensityFunctions.Node("cube", this); }
    default DensityFunction m_208232_() { return new DensityFunctions.Node("half_negative", this); }
    default DensityFunction m_208233_() { return new DensityFunctions.Node("quarter_negative", this); }
    default DensityFunction m_208234_() { return new DensityFunctions.Node("squeeze", this); }
    /**
     * min and max are dropped, and the node keeps only its kind and input.
     */
    default DensityFunction m_208220_(double min, double max) { return new DensityFunctions.Node("clamp", this); }
}
