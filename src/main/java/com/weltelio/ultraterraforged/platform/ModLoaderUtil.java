/*
 * Asks the Forge implementation whether a mod with this id is loaded.
 */
package com.weltelio.ultraterraforged.platform;

import com.weltelio.ultraterraforged.platform.forge.ModLoaderUtilImpl;

public final class ModLoaderUtil {

    private ModLoaderUtil() {}

    public static boolean isLoaded(String modId) {
        return ModLoaderUtilImpl.isLoaded(modId);
    }
}
