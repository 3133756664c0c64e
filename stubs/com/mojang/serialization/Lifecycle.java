// DataFixerUpper stand-in.
package com.mojang.serialization;

/**
 * Only the stable lifecycle exists here; the library also has experimental and deprecated ones.
 */
public final class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();

    public static Lifecycle stable() { return STABLE; }
}
