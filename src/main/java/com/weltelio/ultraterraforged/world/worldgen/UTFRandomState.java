package com.weltelio.ultraterraforged.world.worldgen;

import org.jetbrains.annotations.Nullable;

public interface UTFRandomState {
    /**
     * Null when no preset is configured.
     */
    @Nullable
    GeneratorContext generatorContext();
}
