/*
 * Gives the noise chunk generator column methods that return one height instead of stepping
 * through the column. Both methods pass only settings, random state and block coordinates to
 * height. That method uses the UTFRandomState generator context's lookup when present, and
 * otherwise the settings value.
 */
package com.weltelio.ultraterraforged.mixin.generatoraccelerator;

import com.weltelio.ultraterraforged.world.worldgen.GeneratorContext;
import com.weltelio.ultraterraforged.world.worldgen.UTFRandomState;
import com.weltelio.ultraterraforged.world.worldgen.WorldGenFlags;

import java.util.function.Predicate;

import net.minecraft.class_2680;
import net.minecraft.class_3754;
import net.minecraft.class_4076;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_5539;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = class_3754.class, priority = 9001)
class MixinNoiseBasedChunkGenerator {

    /**
     * Target's own final settings holder; its comp_349() value is passed to the height lookup.
     */
    @Shadow @Final
    private class_6880<class_5284> field_24774;

    /**
     * The height accessor, states array and predicate go unused, so the array is left untouched.
     */
    private int iterateNoiseColumn(class_5309 settings, class_5539 levelHeightAccessor, class_7138 randomState, int blockX, int blockZ, @Nullable class_2680[] states, @Nullable Predicate<class_2680> predicate) {
        return height(settings, randomState, blockX, blockZ);
    }

    private int getBaseColumn(class_5309 settings, int blockX, int blockZ, class_5539 levelHeightAccessor, class_7138 randomState) {
        return height(settings, randomState, blockX, blockZ);
    }

    private int height(class_5309 settings, class_7138 randomState, int blockX, int blockZ) {
        // Any other random state type, and null, since instanceof is false for null, gets the
        // settings value.
        if(!(randomState instanceof UTFRandomState utfRandomState)) {
            return settings.comp_174();
        }

        GeneratorContext generatorContext = utfRandomState.generatorContext();
        // A null context also falls back; the last argument is true only when fast lookups are
        // off.
        return generatorContext != null ? generatorContext.lookup.getGenerationHeight(class_4076.method_18675(blockX), class_4076.method_18675(blockZ), this.field_24774.comp_349(), !WorldGenFlags.fastLookups()) : settings.comp_174();
    }
}
