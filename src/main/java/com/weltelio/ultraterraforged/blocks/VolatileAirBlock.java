/*
 * Leaves a block's state unchanged whenever a neighbouring block changes, instead of recomputing
 * it.
 */
package com.weltelio.ultraterraforged.blocks;

import net.minecraft.class_1936;
import net.minecraft.class_2189;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class VolatileAirBlock extends class_2189 {

    protected VolatileAirBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Returns the incoming state for every direction and neighbour, so a neighbour change
        // never alters or replaces this block.
        return blockState;
    }
}
