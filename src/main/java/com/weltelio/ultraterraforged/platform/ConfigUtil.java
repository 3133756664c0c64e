/*
 * Gives shared code, such as Preset.load, the config folder from the Forge implementation.
 */
package com.weltelio.ultraterraforged.platform;

import com.weltelio.ultraterraforged.platform.forge.ConfigUtilImpl;

import java.nio.file.Path;

public final class ConfigUtil {

    private ConfigUtil() {}

    public static Path getConfigPath() {
        return ConfigUtilImpl.getConfigPath();
    }
}
