package com.weltelio.ultraterraforged.forge;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge's entry point. The mod's work is done by its mixins, which Forge loads from the configs
 * named in the jar's manifest.
 */
@Mod(UltraTerraForgedForge.MOD_ID)
public class UltraTerraForgedForge {
    public static final String MOD_ID = "ultraterraforged";
}
