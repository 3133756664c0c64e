package com.weltelio.ultraterraforged.forge;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's work is done by its mixins, named in the jar's manifest.
 */
@Mod(UltraTerraForgedForge.MOD_ID)
public class UltraTerraForgedForge {
    public static final String MOD_ID = "ultraterraforged";
}
