// Game stand-in.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    /**
     * Only collects features and builds nothing, unlike the game's builder.
     */
    public static class PlainBuilder {
        private final List<List<Holder<PlacedFeature>>> f_254648_ = new ArrayList<>();

        public PlainBuilder m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            while (f_254648_.size() <= step.ordinal()) f_254648_.add(new ArrayList<>());
            f_254648_.get(step.ordinal()).add(feature);
            return this;
        }
    }
}
