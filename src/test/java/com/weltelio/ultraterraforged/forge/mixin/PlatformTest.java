package com.weltelio.ultraterraforged.forge.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.weltelio.ultraterraforged.compat.generatoraccelerator.GeneratorAcceleratorCompat;
import com.weltelio.ultraterraforged.platform.ModLoaderUtil;
import com.weltelio.ultraterraforged.platform.forge.ConfigUtilImpl;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.junit.jupiter.api.Test;

class PlatformTest {
    @Test
    void configPathIsTheGameDirectorysConfigFolder() {
        assertEquals(Path.of("").toAbsolutePath().resolve("config"), ConfigUtilImpl.getConfigPath());
    }

    @Test
    void generatorAcceleratorIsOffWithoutThatMod() {
        assertFalse(GeneratorAcceleratorCompat.isEnabled());
        assertTrue(ModLoaderUtil.isLoaded("ultraterraforged"));
    }

    @Test
    void builderAccessorGivesTheBuildersOwnFeatureList() {
        BiomeGenerationSettings.PlainBuilder builder = new BiomeGenerationSettings.PlainBuilder();
        List<List<Holder<PlacedFeature>>> features = ((MixinBiomeGenerationSettingsPlainsBuilder) builder).getFeatures();
        Holder<PlacedFeature> first = Holder.m_205709_(new PlacedFeature());
        Holder<PlacedFeature> second = Holder.m_205709_(new PlacedFeature());

        builder.m_255419_(GenerationStep.Decoration.LAKES, first);
        assertEquals(List.of(List.of(), List.of(first)), features);
        features.get(1).clear();
        builder.m_255419_(GenerationStep.Decoration.LAKES, second);
        assertEquals(List.of(List.of(), List.of(second)), features);
    }
}
