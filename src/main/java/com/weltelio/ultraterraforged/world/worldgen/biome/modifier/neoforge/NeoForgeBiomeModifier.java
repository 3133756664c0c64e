/*
 * Extends BiomeModifier with a NeoForge-specific hook that receives a biome holder and edits that
 * biome's generation settings through NeoForge's BiomeGenerationSettingsBuilder.
 */
package com.weltelio.ultraterraforged.world.worldgen.biome.modifier.neoforge;

import com.weltelio.ultraterraforged.world.worldgen.biome.modifier.BiomeModifier;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.world.BiomeGenerationSettingsBuilder;

interface NeoForgeBiomeModifier extends BiomeModifier {
    void modify(Holder<Biome> biome, BiomeGenerationSettingsBuilder builder);
}
