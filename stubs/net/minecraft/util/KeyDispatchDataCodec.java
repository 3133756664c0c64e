// Game stand-in.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public record KeyDispatchDataCodec<A>(Codec<A> f_216232_) {}
