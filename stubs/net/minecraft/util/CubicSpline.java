// Game stand-in.
package net.minecraft.util;

import java.util.List;

/**
 * Unlike the game's CubicSpline, these splines cannot be evaluated at a point.
 */
public interface CubicSpline<C, I extends ToFloatFunction<C>> {
    float m_213850_();
    float m_213849_();

    record Constant<C, I extends ToFloatFunction<C>>(float f_184308_) implements CubicSpline<C, I> {
        public float m_213850_() { return f_184308_; }
        public float m_213849_() { return f_184308_; }
    }

    record Multipoint<C, I extends ToFloatFunction<C>>(I f_184319_, float[] f_184320_, List<CubicSpline<C, I>> f_184321_,
            float[] f_184322_, float m_213850_, float m_213849_) implements CubicSpline<C, I> {}
}
