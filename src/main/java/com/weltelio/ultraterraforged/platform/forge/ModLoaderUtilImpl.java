/*
 * Answers whether a mod id is loaded, from Forge's ModList.
 */
package com.weltelio.ultraterraforged.platform.forge;

import net.minecraftforge.fml.ModList;

public final class ModLoaderUtilImpl {
    public static boolean isLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
