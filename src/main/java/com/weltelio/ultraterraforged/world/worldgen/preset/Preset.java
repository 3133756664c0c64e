/*
 * Preset settings that load() reads with Gson from ultraterraforged/preset.json in the config
 * folder. An absent file, or an empty one (Gson gives null), makes load() return null, and an I/O
 * failure is rethrown unchecked. JSON without rivers keeps the default RiverSettings.
 */
package com.weltelio.ultraterraforged.world.worldgen.preset;

import com.google.gson.Gson;
import com.weltelio.ultraterraforged.platform.ConfigUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jetbrains.annotations.Nullable;

public class Preset {
    private RiverSettings rivers = new RiverSettings();

    public RiverSettings rivers() {
        return rivers;
    }

    @Nullable
    public static Preset load() {
        Path path = ConfigUtil.getConfigPath().resolve("ultraterraforged/preset.json");
        try {
            return Files.exists(path) ? new Gson().fromJson(Files.readString(path), Preset.class) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
