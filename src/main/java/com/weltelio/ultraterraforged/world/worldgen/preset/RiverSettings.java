/*
 * raisedWater is false when the preset JSON omits it.
 */
package com.weltelio.ultraterraforged.world.worldgen.preset;

public class RiverSettings {
    public boolean raisedWater;
}
