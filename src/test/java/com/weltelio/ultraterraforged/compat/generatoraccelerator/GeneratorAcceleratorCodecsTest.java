/*
 * Tests two things against stub game classes. The first checks which key a density_function_type
 * registry reports for the codec behind a density function. The second checks how
 * GeneratorAcceleratorCodecs.vanillaSpline rebuilds spline records shaped like
 * CubicSpline.Multipoint, nested ones included, and returns other splines unchanged.
 */
package com.weltelio.ultraterraforged.compat.generatoraccelerator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.levelgen.*;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class GeneratorAcceleratorCodecsTest {
    // another mod's splines
    record Foreign(ToFloatFunction coordinate, float[] locations, Object values, float[] derivatives, float m_213850_, float m_213849_) implements CubicSpline {}
    // Has only values and the two bounds, so it lacks the Multipoint shape; the spline test
    // expects it back as the same object.
    record Partial(Object values, float m_213850_, float m_213849_) implements CubicSpline {}

    // Asks the registry for the key of the codec held in the function's m_214023_, which is the
    // value type this registry stores.
    static Optional keyOf(MappedRegistry registry, DensityFunction function) {
        return registry.m_7854_(function.m_214023_().f_216232_());
    }

    static Optional key(String name) {
        return Optional.of(ResourceKey.m_135785_(Registries.f_256746_, new ResourceLocation(name)));
    }

    static List fields(CubicSpline.Multipoint spline) {
        return List.of(spline.f_184319_(), spline.f_184320_(), spline.f_184322_(), spline.m_213850_(), spline.m_213849_());
    }

    @Test
    void densityFunctionTypesAnswerCapturedKeysForCodecsTheyDoNotHold() {
        DensityFunction zero = DensityFunctions.m_208263_();
        MappedRegistry types = new MappedRegistry<>(Registries.f_256746_, null);
        // Only the codec behind zero's m_208229_ is registered, under test:abs.
        types.m_255290_(((Optional<ResourceKey>) key("test:abs")).get(), zero.m_208229_().m_214023_().f_216232_(), null);
        // The add, clamp and shifted_noise codecs were never registered, yet keys with those plain
        // names are expected.
        assertEquals(key("add"), keyOf(types, DensityFunctions.m_208293_(zero, zero)));
        assertEquals(key("clamp"), keyOf(types, zero.m_208220_(0, 1)));
        assertEquals(key("shifted_noise"), keyOf(types, DensityFunctions.m_208296_(zero, zero, 1, null)));
        assertEquals(key("test:abs"), keyOf(types, zero.m_208229_()));
        assertEquals(Optional.empty(), keyOf(types, zero));
        // A registry with another key reports nothing, not even for a codec that types knows.
        assertEquals(Optional.empty(), keyOf(new MappedRegistry(ResourceKey.m_135788_(new ResourceLocation("other")), null), zero.m_208229_()));
    }

    @Test
    void splinesBecomeMultipointsWithTheirChildrenRewritten() {
        ToFloatFunction coordinate = new ToFloatFunction() {};
        float[] at = {0, 1};
        CubicSpline constant = new CubicSpline.Constant(2);
        // The outer Multipoint lists a Foreign, whose list holds a Foreign whose values are an
        // array holding the constant; the result should be Multipoints all the way down to the
        // constant.
        CubicSpline foreign = new Foreign(coordinate, at, List.of(new Foreign(coordinate, at, new CubicSpline[] {constant}, at, 2, 2)), at, 1, 3);
        var outer = (CubicSpline.Multipoint) GeneratorAcceleratorCodecs.vanillaSpline(new CubicSpline.Multipoint(coordinate, at, List.of(foreign), at, 0, 4));
        var child = (CubicSpline.Multipoint) outer.f_184321_().get(0);
        assertEquals(List.of(coordinate, at, at, 0f, 4f), fields(outer));
        // The child keeps Foreign's own bounds, 1 and 3, not the outer 0 and 4.
        assertEquals(List.of(coordinate, at, at, 1f, 3f), fields(child));
        // The innermost array of values comes back as a list equal to [constant].
        assertEquals(List.of(constant), ((CubicSpline.Multipoint) child.f_184321_().get(0)).f_184321_());

        CubicSpline notRecord = new CubicSpline() {
            public float m_213850_() { return 0; }
            public float m_213849_() { return 0; }
        };
        for (CubicSpline kept : List.of(constant, new Partial(List.of(constant), 0, 0), notRecord)) {
            assertSame(kept, GeneratorAcceleratorCodecs.vanillaSpline(kept));
        }
    }
}
