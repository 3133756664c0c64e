/*
 * Mixin accessor interface for BiomeGenerationSettings.PlainBuilder.
 */
package com.weltelio.ultraterraforged.forge.mixin;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BiomeGenerationSettings.PlainBuilder.class)
public interface MixinBiomeGenerationSettingsPlainsBuilder {
    /**
     * Returns the private field f_254648_ itself, so changes made through the returned list alter
     * the builder's contents.
     */
    @Accessor("f_254648_")
    List<List<Holder<PlacedFeature>>> getFeatures();
}
