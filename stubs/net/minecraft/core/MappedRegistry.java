// Game stand-in.
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;

import java.util.*;

import net.minecraft.resources.*;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceKey<T>> keys = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) { this.key = key; }

    /**
     * The lifecycle is ignored and the returned reference is unbound, unlike the game's.
     */
    public Holder.Reference<T> m_255290_(ResourceKey<T> key, T value, Lifecycle lifecycle) {
        byKey.put(key, value);
        keys.put(value, key);
        return Holder.Reference.m_254896_(null, key);
    }

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    public Optional<ResourceKey<T>> m_7854_(T value) { return Optional.ofNullable(keys.get(value)); }
    public T m_6246_(ResourceKey<T> key) { return byKey.get(key); }
    public Iterator<T> iterator() { return byKey.values().iterator(); }
}
