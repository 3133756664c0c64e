// Game stand-in.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Holds one registry key; the game's class holds many.
 */
public final class Registries {
    public static final ResourceKey<Registry<Codec<? extends DensityFunction>>> f_256746_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/density_function_type"));
}
