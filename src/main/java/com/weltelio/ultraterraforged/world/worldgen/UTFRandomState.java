/*
 * Lets callers reach the mixed-in context by casting a RandomState.
 */
package com.weltelio.ultraterraforged.world.worldgen;

import org.jetbrains.annotations.Nullable;

public interface UTFRandomState {
    @Nullable
    GeneratorContext generatorContext();
}
