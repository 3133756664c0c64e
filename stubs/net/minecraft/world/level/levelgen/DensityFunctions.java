// Game stand-in.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public final class DensityFunctions {
    private static final Map<String, KeyDispatchDataCodec<DensityFunction>> CODECS = new ConcurrentHashMap<>();

    /** Each kind has one codec. */
    record Node(String kind, DensityFunction... inputs) implements DensityFunction {
        public KeyDispatchDataCodec<DensityFunction> m_214023_() { return CODECS.computeIfAbsent(kind, k -> new KeyDispatchDataCodec<>(new Codec<>() {})); }
    }

    public static DensityFunction m_208263_() { return new Node("constant"); }
    public static DensityFunction m_208360_() { return new Node("blend_alpha"); }
    public static DensityFunction m_208372_() { return new Node("blend_offset"); }
    public static DensityFunction m_208293_(DensityFunction a, DensityFunction b) { return new Node("add", a, b); }
    public static DensityFunction m_208363_(DensityFunction a, DensityFunction b) { return new Node("mul", a, b); }
    public static DensityFunction m_208375_(DensityFunction a, DensityFunction b) { return new Node("min", a, b); }
    public static DensityFunction m_208382_(DensityFunction a, DensityFunction b) { return new Node("max", a, b); }
    /**
     * min and max are dropped, and the node stores only its kind and inputs.
     */
    public static DensityFunction m_208287_(DensityFunction input, double min, double max, DensityFunction inRange, DensityFunction outOfRange) { return new Node("range_choice", input, inRange, outOfRange); }
    /**
     * xzScale and noise are dropped, so no noise is sampled.
     */
    public static DensityFunction m_208296_(DensityFunction shiftX, DensityFunction shiftZ, double xzScale, Holder<NormalNoise.NoiseParameters> noise) { return new Node("shifted_noise", shiftX, shiftZ); }
}
