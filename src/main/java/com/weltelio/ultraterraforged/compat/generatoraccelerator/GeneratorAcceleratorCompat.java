/*
 * Reports whether the generator_accelerator mod is loaded, so dependent code can switch its
 * behaviour on it.
 */
package com.weltelio.ultraterraforged.compat.generatoraccelerator;

import com.weltelio.ultraterraforged.platform.ModLoaderUtil;

public final class GeneratorAcceleratorCompat {

    public static final String MOD_ID = "generator_accelerator";

    private GeneratorAcceleratorCompat() {}

    /**
     * Asks the loader on each call.
     */
    public static boolean isEnabled() {
        return ModLoaderUtil.isLoaded(MOD_ID);
    }
}
