// Game stand-in.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public static class NoiseParameters {
        /**
         * The arguments are dropped, unlike the game's record, which keeps them.
         */
        public NoiseParameters(int firstOctave, double firstAmplitude, double... amplitudes) {}
    }
}
