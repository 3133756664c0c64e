/*
 * Tests generation through the host stub. generate writes or deletes the preset before Example
 * builds the level, so whether a GeneratorContext exists, and what raisedWater holds, follow from
 * that file. The second test calls FrozenFalls.apply directly on the generated center chunk, after
 * placing a few blocks.
 */
package com.weltelio.ultraterraforged.world.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.weltelio.ultraterraforged.world.worldgen.rivermap.FrozenFalls;
import host.Example;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    static List<Object> generate(String raisedWater, List<ChunkAccess> area) throws Exception {
        Path preset = Files.createDirectories(Path.of("config/ultraterraforged")).resolve("preset.json");
        // The preset is read when the level's RandomState is built inside Example.generate, so the
        // file must be settled first; deleting it keeps the null case free of a file left by an
        // earlier run.
        Files.deleteIfExists(preset);
        if (raisedWater != null) {
            Files.writeString(preset, "{\"rivers\": {\"raisedWater\": " + raisedWater + "}}");
        }
        return Example.generate(area);
    }

    static boolean ice(ChunkAccess chunk, int x, int y, int z) {
        return chunk.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50126_);
    }

    @Test
    void presetGivesTheLevelAContextWhoseStepsQueueFillWithoutFastLookupsFreezeFallsAndDrop() throws Exception {
        for (String raisedWater : new String[] {"true", "false", null}) {
            List<ChunkAccess> area = new ArrayList<>();
            boolean context = raisedWater != null;
            // With a preset, the fill sees chunk (0, 0) queued and fast lookups off, fast lookups
            // are on again afterwards, and nothing stays queued. Without one, nothing is queued
            // and lookups stay fast.
            assertEquals(List.of(context ? Boolean.valueOf(raisedWater) : "no context", context, !context, true, false), generate(raisedWater, area));
            // Only raisedWater true leaves f_50126_ at (15, 10, 8), the bottom of the east-edge
            // column.
            assertEquals("true".equals(raisedWater), ice(area.get(4), 15, 10, 8));
        }
    }

    @Test
    void waterWithAirBesideOrBelowAndIceAboveOrBesideFreezesFromTheTopDown() throws Exception {
        List<ChunkAccess> area = new ArrayList<>();
        generate("false", area);
        ChunkAccess center = area.get(4);
        center.m_6978_(new BlockPos(8, 19, 8), Blocks.f_50016_.m_49966_(), false);
        center.m_6978_(new BlockPos(3, 25, 3), Blocks.f_49990_.m_49966_(), false);
        center.m_6978_(new BlockPos(4, 25, 3), Blocks.f_50126_.m_49966_(), false);
        center.m_6978_(new BlockPos(6, 25, 6), Blocks.f_49990_.m_49966_(), false);
        FrozenFalls.apply(center, List.of(center), null);
        assertFalse(ice(center, 15, 20, 8)); // its air is across the edge, in no chunk given
        FrozenFalls.apply(center, area, null);
        assertTrue(ice(center, 15, 10, 8) && ice(center, 8, 20, 8) && ice(center, 3, 25, 3)); // the fall, air below, ice beside
        assertFalse(ice(center, 9, 20, 8) || ice(center, 6, 25, 6)); // no air, no ice
    }
}
