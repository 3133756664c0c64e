/*
 * Wraps a registry supplier behind the Registry interface: each query and tag method calls
 * registry.get() and forwards to the result, while m_123023_ answers from the stored key without
 * touching the supplier. memoize caches the supplier's first result, so the target registry is
 * resolved once, on first use, rather than at construction. Writable pairs this with a Forge
 * DeferredRegister. Its supplier looks up the game's registry wrapper for the register's key, new
 * entries are handed to the DeferredRegister, and register(bus) attaches that DeferredRegister to
 * an event bus.
 */
package com.weltelio.ultraterraforged.platform.forge;

import com.google.common.base.Suppliers;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Lifecycle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderOwner;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.WritableRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.GameData;

class DeferredRegistry<T> implements Registry<T> {
    /**
     * Held separately, so the registry key is available even before the supplier can produce a
     * registry.
     */
    private ResourceKey<? extends Registry<T>> key;
    /**
     * Called afresh by every forwarding method. Only memoize wraps it in a cache, so an instance
     * built directly through the constructor does no caching of its own.
     */
    protected Supplier<Registry<T>> registry;

    public DeferredRegistry(ResourceKey<? extends Registry<T>> key, Supplier<Registry<T>> registry) {
        this.key = key;
        this.registry = registry;
    }

    /**
     * Each override from here to m_255303_, except m_123023_, is a one-line pass-through to
     * registry.get(). With a memoized supplier, they all share one target registry.
     */
    @Override
    public T m_7942_(int id) {
        return registry.get().m_7942_(id);
    }

    @Override
    public int m_13562_() {
        return registry.get().m_13562_();
    }

    @Override
    public Iterator<T> iterator() {
        return registry.get().iterator();
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return registry.get().m_7981_(value);
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return registry.get().m_7854_(value);
    }

    @Override
    public int m_7447_(T value) {
        return registry.get().m_7447_(value);
    }

    @Override
    public T m_6246_(ResourceKey<T> key) {
        return registry.get().m_6246_(key);
    }

    @Override
    public T m_7745_(ResourceLocation location) {
        return registry.get().m_7745_(location);
    }

    @Override
    public Lifecycle m_6228_(T value) {
        return registry.get().m_6228_(value);
    }

    @Override
    public Lifecycle m_203658_() {
        return registry.get().m_203658_();
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return registry.get().m_6566_();
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return registry.get().m_6579_();
    }

    @Override
    public Set<ResourceKey<T>> m_214010_() {
        return registry.get().m_214010_();
    }

    @Override
    public Optional<Holder.Reference<T>> m_213642_(RandomSource random) {
        return registry.get().m_213642_(random);
    }

    @Override
    public boolean m_7804_(ResourceLocation location) {
        return registry.get().m_7804_(location);
    }

    @Override
    public boolean m_142003_(ResourceKey<T> key) {
        return registry.get().m_142003_(key);
    }

    @Override
    public Registry<T> m_203521_() {
        return registry.get().m_203521_();
    }

    @Override
    public Holder.Reference<T> m_203693_(T value) {
        return registry.get().m_203693_(value);
    }

    @Override
    public Optional<Holder.Reference<T>> m_203300_(int id) {
        return registry.get().m_203300_(id);
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
        return registry.get().m_203636_(key);
    }

    @Override
    public Holder<T> m_263177_(T value) {
        return registry.get().m_263177_(value);
    }

    @Override
    public Stream<Holder.Reference<T>> m_203611_() {
        return registry.get().m_203611_();
    }

    @Override
    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        return registry.get().m_203431_(tag);
    }

    @Override
    public HolderSet.Named<T> m_203561_(TagKey<T> tag) {
        return registry.get().m_203561_(tag);
    }

    @Override
    public Stream<Pair<TagKey<T>, HolderSet.Named<T>>> m_203612_() {
        return registry.get().m_203612_();
    }

    @Override
    public Stream<TagKey<T>> m_203613_() {
        return registry.get().m_203613_();
    }

    @Override
    public void m_203635_() {
        registry.get().m_203635_();
    }

    @Override
    public void m_203652_(Map<TagKey<T>, List<Holder<T>>> tags) {
        registry.get().m_203652_(tags);
    }

    @Override
    public HolderOwner<T> m_255331_() {
        return registry.get().m_255331_();
    }

    @Override
    public HolderLookup.RegistryLookup<T> m_255303_() {
        return registry.get().m_255303_();
    }

    /**
     * supplier::get adapts the java.util.function.Supplier to Guava's Supplier type, which
     * Suppliers.memoize requires.
     */
    public static <T> Registry<T> memoize(ResourceKey<? extends Registry<T>> key, Supplier<Registry<T>> supplier) {
        return new DeferredRegistry<T>(key, Suppliers.memoize(supplier::get));
    }

    public static class Writable<T> extends DeferredRegistry<T> implements WritableRegistry<T> {
        private final DeferredRegister<T> register;

        public Writable(DeferredRegister<T> register) {
            // This supplier is not memoized, so GameData.getWrapper runs again on every forwarded
            // call.
            super(register.getRegistryKey(), () -> GameData.getWrapper(register.getRegistryKey(), Lifecycle.stable()));
            this.register = register;
        }

        /**
         * Attaches the DeferredRegister to the given bus; entries handed to it are registered
         * through Forge only by way of that bus.
         */
        public void register(IEventBus bus) {
            register.register(bus);
        }

        /**
         * The numeric id is ignored, and the call is handled exactly like m_255290_.
         */
        public Holder<T> m_203704_(int id, ResourceKey<T> key, T value, Lifecycle lifecycle) {
            return m_255290_(key, value, lifecycle);
        }

        @Override
        public Holder.Reference<T> m_255290_(ResourceKey<T> key, T value, Lifecycle lifecycle) {
            // The entry itself is handed to the deferred register; the returned holder is a stand-alone one
            var reference = Holder.Reference.m_254896_(new HolderOwner<T>() {
                // The holder's owner answers false to m_254921_ for every argument.
                @Override
                public boolean m_254921_(HolderOwner<T> owner) {
                    return false;
                }
            }, key);
            // Only the path of the key is used, and the DeferredRegister supplies its own
            // namespace, so for a key ns:name the entry is registered as name under the register's
            // namespace. The supplier returns the same value object on every call.
            register.register(key.m_135782_().m_135815_(), () -> value);
            return reference;
        }

        /**
         * Throws on every call.
         */
        public boolean m_142427_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Throws on every call, like m_142427_.
         */
        public HolderGetter<T> m_203505_() {
            throw new UnsupportedOperationException();
        }

    }
}
