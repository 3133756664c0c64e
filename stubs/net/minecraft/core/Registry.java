// Game stand-in.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Lifecycle;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();
    Optional<ResourceKey<T>> m_7854_(T value);
    T m_6246_(ResourceKey<T> key);

    /**
     * Each default here throws UnsupportedOperationException where the game's registries answer
     * the call, so a stub registry serves only the lookups it implements.
     */
    private static UnsupportedOperationException unsupported() { return new UnsupportedOperationException(); }

    default T m_7942_(int id) { throw unsupported(); }
    default T m_7745_(ResourceLocation location) { throw unsupported(); }
    default int m_13562_() { throw unsupported(); }
    default ResourceLocation m_7981_(T value) { throw unsupported(); }
    default int m_7447_(T value) { throw unsupported(); }
    default Lifecycle m_6228_(T value) { throw unsupported(); }
    default Lifecycle m_203658_() { throw unsupported(); }
    default Set<ResourceLocation> m_6566_() { throw unsupported(); }
    default Set<Map.Entry<ResourceKey<T>, T>> m_6579_() { throw unsupported(); }
    default Set<ResourceKey<T>> m_214010_() { throw unsupported(); }
    default Optional<Holder.Reference<T>> m_213642_(RandomSource random) { throw unsupported(); }
    default boolean m_7804_(ResourceLocation location) { throw unsupported(); }
    default boolean m_142003_(ResourceKey<T> key) { throw unsupported(); }
    default Registry<T> m_203521_() { throw unsupported(); }
    default Holder.Reference<T> m_203693_(T value) { throw unsupported(); }
    default Optional<Holder.Reference<T>> m_203300_(int id) { throw unsupported(); }
    default Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) { throw unsupported(); }
    default Holder<T> m_263177_(T value) { throw unsupported(); }
    default Stream<Holder.Reference<T>> m_203611_() { throw unsupported(); }
    default Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) { throw unsupported(); }
    default HolderSet.Named<T> m_203561_(TagKey<T> tag) { throw unsupported(); }
    default Stream<Pair<TagKey<T>, HolderSet.Named<T>>> m_203612_() { throw unsupported(); }
    default Stream<TagKey<T>> m_203613_() { throw unsupported(); }
    default void m_203635_() { throw unsupported(); }
    default void m_203652_(Map<TagKey<T>, List<Holder<T>>> tags) { throw unsupported(); }
    default HolderOwner<T> m_255331_() { throw unsupported(); }
    default HolderLookup.RegistryLookup<T> m_255303_() { throw unsupported(); }
}
