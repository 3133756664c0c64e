// Forge stand-in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** The game directory is the working directory. */
public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Path.of("config").toAbsolutePath(); }
}
