/*
 * Returns the NeoForge loader's configuration directory as a Path, read from FMLPaths.CONFIGDIR.
 */
package com.weltelio.ultraterraforged.platform.neoforge;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class ConfigUtilImpl {

    public static Path getConfigPath() {
        return FMLPaths.CONFIGDIR.get();
    }
}
