// Forge stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.util.Collections;

/** Knows the mods whose META-INF/mods.toml is on the class path. */
public class ModList {
    public static ModList get() { return new ModList(); }

    public boolean isLoaded(String modId) {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    // A plain text search, so a modId written with spaces around = is not found.
                    if (new String(in.readAllBytes()).contains("modId=\"" + modId + "\"")) return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
