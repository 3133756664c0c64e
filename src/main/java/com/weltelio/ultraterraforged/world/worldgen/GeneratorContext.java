/*
 * Pairs a preset with its own new TileCache; MixinRandomState builds one whenever a preset file
 * exists.
 */
package com.weltelio.ultraterraforged.world.worldgen;

import com.weltelio.ultraterraforged.world.worldgen.preset.Preset;

public class GeneratorContext {
    public final Preset preset;
    public final TileCache cache = new TileCache();

    public GeneratorContext(Preset preset) {
        this.preset = preset;
    }
}
