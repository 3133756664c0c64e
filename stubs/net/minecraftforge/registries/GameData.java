// Forge stand-in.
package net.minecraftforge.registries;

import com.mojang.serialization.Lifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public class GameData {
    private static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> getWrapper(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new MappedRegistry<>(key, lifecycle));
    }
}
