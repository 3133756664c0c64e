// Minecraft 1.20.1 stand-in.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceKey<T>> keys = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) { this.key = key; }

    public Holder.Reference<T> m_255290_(ResourceKey<T> key, T value, Lifecycle lifecycle) {
        byKey.put(key, value);
        keys.put(value, key);
        return new Holder.Reference<>(key, value);
    }

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    public Optional<ResourceKey<T>> m_7854_(T value) { return Optional.ofNullable(keys.get(value)); }
    public T m_6246_(ResourceKey<T> key) { return byKey.get(key); }
    public T m_7745_(ResourceLocation location) { return byKey.get(ResourceKey.m_135785_(key, location)); }
    public int m_13562_() { return byKey.size(); }
    public Iterator<T> iterator() { return byKey.values().iterator(); }
}
