/*
 * Adds a nullable GeneratorContext to the game's RandomState. After a constructor finishes, the
 * injected init reads the preset file and, if that gives a Preset, stores a new context for it.
 * generatorContext() returns that field, or null, to callers that cast a RandomState to
 * UTFRandomState. A failed read throws out of the constructor.
 */
package com.weltelio.ultraterraforged.mixin;

import com.weltelio.ultraterraforged.world.worldgen.GeneratorContext;
import com.weltelio.ultraterraforged.world.worldgen.UTFRandomState;
import com.weltelio.ultraterraforged.world.worldgen.preset.Preset;

import net.minecraft.world.level.levelgen.RandomState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RandomState.class)
public class MixinRandomState implements UTFRandomState {
    @Unique
    @Nullable
    private GeneratorContext generatorContext;

    @Inject(at = @At("TAIL"), method = "<init>", remap = false)
    private void init(CallbackInfo ci) {
        Preset preset = Preset.load();
        if (preset != null) {
            generatorContext = new GeneratorContext(preset);
        }
    }

    @Override
    public GeneratorContext generatorContext() {
        return generatorContext;
    }
}
