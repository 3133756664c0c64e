/*
 * Maps density-function codec objects to registry keys, and converts spline trees into plain
 * CubicSpline.Multipoint and Constant nodes. vanillaTypeKey reads an identity map that the nested
 * VanillaTypes class fills once, on first use, by building sample density functions and recording
 * each sample's codec object under a named key. vanillaSpline walks a spline tree depth-first
 * through vanillaSplines. Nodes of any other class are read by record component name through
 * component, and any reflective or cast failure returns the node unchanged.
 */
package com.weltelio.ultraterraforged.compat.generatoraccelerator;

import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.CubicSpline;
import net.minecraft.util.ToFloatFunction;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.jetbrains.annotations.Nullable;

public final class GeneratorAcceleratorCodecs {
    private GeneratorAcceleratorCodecs() {}

    @Nullable
    public static ResourceKey<Codec<? extends DensityFunction>> vanillaTypeKey(Object codec) {
        // Returns null unless the argument is the very same instance as a recorded codec, because
        // the map compares keys by identity. The first call triggers VanillaTypes initialization.
        return VanillaTypes.KEYS.get(codec);
    }

    public static <C, I extends ToFloatFunction<C>> CubicSpline<C, I> vanillaSpline(CubicSpline<C, I> spline) {
        if (spline instanceof CubicSpline.Constant) {
            return spline;
        }
        // Rebuilt with the same fields, except that every child spline passes through
        // vanillaSplines first.
        if (spline instanceof CubicSpline.Multipoint<C, I> multipoint) {
            return new CubicSpline.Multipoint<>(
                    multipoint.f_184319_(),
                    multipoint.f_184320_(),
                    vanillaSplines(multipoint.f_184321_()),
                    multipoint.f_184322_(),
                    multipoint.m_213850_(),
                    multipoint.m_213849_()
            );
        }

        // Foreign spline implementations are rebuilt from their record components
        try {
            // The values component is accepted as either an array or a List; anything else fails
            // the cast and falls to the catch.
            Object values = component(spline, "values");
            List<CubicSpline<C, I>> list = values instanceof Object[] array
                    ? Arrays.asList((CubicSpline<C, I>[]) array)
                    : (List<CubicSpline<C, I>>) values;
            return new CubicSpline.Multipoint<>(
                    (I) component(spline, "coordinate"),
                    (float[]) component(spline, "locations"),
                    vanillaSplines(list),
                    (float[]) component(spline, "derivatives"),
                    spline.m_213850_(),
                    spline.m_213849_()
            );
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException ignored) {
            // A class that is not a record makes getRecordComponents return null, which surfaces
            // here as a NullPointerException. A missing component or a wrong type also lands here,
            // and the caller keeps the original node.
            return spline;
        }
    }

    private static <C, I extends ToFloatFunction<C>> List<CubicSpline<C, I>> vanillaSplines(List<CubicSpline<C, I>> splines) {
        return splines.stream().map(GeneratorAcceleratorCodecs::vanillaSpline).toList();
    }

    /**
     * trySetAccessible's result is ignored, so an accessor that stays inaccessible fails in invoke
     * with IllegalAccessException, which vanillaSpline catches.
     */
    private static Object component(Object record, String name) throws ReflectiveOperationException {
        for (RecordComponent component : record.getClass().getRecordComponents()) {
            if (component.getName().equals(name)) {
                Method accessor = component.getAccessor();
                accessor.trySetAccessible();
                return accessor.invoke(record);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static final class VanillaTypes {
        /**
         * Only the exact codec instances gathered below match a lookup; an equal but distinct
         * object does not.
         */
        private static final Map<Object, ResourceKey<Codec<? extends DensityFunction>>> KEYS = new IdentityHashMap<>();

        static {
            // These three functions only serve as arguments for the samples, and each sample is
            // discarded once its codec has been read.
            DensityFunction first = DensityFunctions.m_208360_();
            DensityFunction second = DensityFunctions.m_208372_();
            DensityFunction zero = DensityFunctions.m_208263_();

            // add and mul record two samples each, one of them with zero as the first argument, so
            // the codec of either argument combination maps to the same key. A repeated codec just
            // overwrites the entry with an identical key.
            put("add", DensityFunctions.m_208293_(first, second), DensityFunctions.m_208293_(zero, first));
            put("mul", DensityFunctions.m_208363_(first, second), DensityFunctions.m_208363_(zero, first));
            put("min", DensityFunctions.m_208375_(first, second));
            put("max", DensityFunctions.m_208382_(first, second));
            put("abs", first.m_208229_());
            put("square", first.m_208230_());
            put("cube", first.m_208231_());
            put("half_negative", first.m_208232_());
            put("quarter_negative", first.m_208233_());
            put("squeeze", first.m_208234_());
            put("clamp", first.m_208220_(-1.0D, 1.0D));
            put("range_choice", DensityFunctions.m_208287_(first, 0.0D, 1.0D, zero, second));
            put("shifted_noise", DensityFunctions.m_208296_(first, second, 1.0D,
                    Holder.m_205709_(new NormalNoise.NoiseParameters(0, 1.0D))));
        }

        private static void put(String name, DensityFunction... functions) {
            ResourceKey<Codec<? extends DensityFunction>> key =
                    ResourceKey.m_135785_(Registries.f_256746_, new ResourceLocation(name));
            for (DensityFunction function : functions) {
                KEYS.put(function.m_214023_().f_216232_(), key);
            }
        }
    }
}
