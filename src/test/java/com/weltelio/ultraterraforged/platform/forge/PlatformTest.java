/*
 * Tests the Forge-side helpers against stub game and Forge classes. DeferredRegistry reads through
 * a supplied registry. Its Writable form holds entries in a Forge DeferredRegister until
 * registration fires on the bus. The config path and mod checks come from the game directory and
 * the mod list, and a mixin accessor exposes a biome builder's live feature list.
 */
package com.weltelio.ultraterraforged.platform.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.weltelio.ultraterraforged.compat.generatoraccelerator.GeneratorAcceleratorCompat;
import com.weltelio.ultraterraforged.forge.mixin.MixinBiomeGenerationSettingsPlainsBuilder;
import com.weltelio.ultraterraforged.platform.ModLoaderUtil;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

@SuppressWarnings("unchecked")
class PlatformTest {
    static final ResourceKey<Registry<String>> WORDS = ResourceKey.m_135788_(new ResourceLocation("test:words"));
    static final ResourceKey<String> ONE = ResourceKey.m_135785_(WORDS, new ResourceLocation("ultraterraforged:one")), TWO = ResourceKey.m_135785_(WORDS, new ResourceLocation("ultraterraforged:two"));

    @Test
    void readsGoToTheSuppliersRegistryFetchedOnEachCallOrOnceWhenMemoized() {
        MappedRegistry<String> registry = new MappedRegistry<>(WORDS, null);
        registry.m_255290_(ONE, "one", null);
        int[] fetched = {0};
        Supplier<Registry<String>> supplier = () -> {
            fetched[0]++;
            return registry;
        };
        Registry<String> deferred = new DeferredRegistry<>(WORDS, supplier);
        // Reading the key does not touch the supplier: List.of evaluates left to right, and the
        // count after the next two lookups is 2, one per lookup.
        assertSame(WORDS, deferred.m_123023_());
        assertEquals(List.of("one", Optional.of(ONE), 2), List.of(deferred.m_6246_(ONE), deferred.m_7854_("one"), fetched[0]));
        Registry<String> memoized = DeferredRegistry.memoize(WORDS, supplier);
        // The two memoized lookups add only one fetch, taking the count from 2 to 3.
        assertEquals(List.of("one", Optional.of(ONE), 3), List.of(memoized.m_6246_(ONE), memoized.m_7854_("one"), fetched[0]));
    }

    @Test
    void writableEntriesReachTheGameRegistryOnceTheBusFiresRegistration() {
        DeferredRegistry.Writable<String> writable = new DeferredRegistry.Writable<>(DeferredRegister.create(WORDS, "ultraterraforged"));
        // The returned reference already carries its key, though nothing has reached a registry
        // yet.
        assertSame(ONE, writable.m_255290_(ONE, "one", null).m_205785_());
        // Registers with an explicit number, 7; the test reads TWO back only by key.
        writable.m_203704_(7, TWO, "two", null);

        List<Consumer<Object>> listeners = new ArrayList<>();
        // The bus only records listeners, so the test can fire them itself with a plain string as
        // the event.
        writable.register(new IEventBus() {
            public <T> void addListener(Consumer<T> listener) {
                listeners.add((Consumer<Object>) listener);
            }
        });
        // Before the listeners run, nothing has reached the registry, so the lookup gives null.
        assertNull(writable.m_6246_(ONE));
        listeners.forEach(listener -> listener.accept("registration"));
        assertEquals(List.of("one", "two"), List.of(writable.m_6246_(ONE), writable.m_6246_(TWO)));
        assertThrows(UnsupportedOperationException.class, writable::m_142427_);
        assertThrows(UnsupportedOperationException.class, writable::m_203505_);
    }

    @Test
    void configPathIsTheGameDirectorysConfigFolder() {
        // The expected path is the working directory's config folder, where WorldGenTest also
        // writes its preset.
        assertEquals(Path.of("config").toAbsolutePath(), ConfigUtilImpl.getConfigPath());
    }

    @Test
    void generatorAcceleratorIsOffWithoutThatMod() {
        assertFalse(GeneratorAcceleratorCompat.isEnabled());
        // The mod's own id counts as loaded even though the compat check is off.
        assertTrue(ModLoaderUtil.isLoaded("ultraterraforged"));
    }

    @Test
    void builderAccessorGivesTheBuildersOwnFeatureList() {
        BiomeGenerationSettings.PlainBuilder builder = new BiomeGenerationSettings.PlainBuilder();
        List<List<Holder<PlacedFeature>>> features = ((MixinBiomeGenerationSettingsPlainsBuilder) builder).getFeatures();
        Holder<PlacedFeature> feature = Holder.m_205709_(new PlacedFeature());
        builder.m_255419_(GenerationStep.Decoration.LAKES, feature);
        // The entry added under LAKES shows up in the list fetched earlier, behind one empty
        // entry, so the accessor hands out the builder's own list.
        assertEquals(List.of(List.of(), List.of(feature)), features);
        features.clear();
        builder.m_255419_(GenerationStep.Decoration.LAKES, feature);
        // After clear, the builder refills that same list to the same shape, so it keeps no
        // separate copy.
        assertEquals(List.of(List.of(), List.of(feature)), features);
    }
}
