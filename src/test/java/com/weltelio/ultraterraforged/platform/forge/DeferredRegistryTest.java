package com.weltelio.ultraterraforged.platform.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class DeferredRegistryTest {
    @Test
    void readsGoToTheSuppliersRegistryFetchedEachCallOrOnceWhenMemoized() {
        ResourceKey<Registry<String>> key = ResourceKey.m_135788_(new ResourceLocation("test:words"));
        MappedRegistry<String> words = new MappedRegistry<>(key, Lifecycle.stable());
        ResourceKey<String> one = ResourceKey.m_135785_(key, new ResourceLocation("test:one"));
        words.m_255290_(one, "one", Lifecycle.stable());
        int[] fetched = {0};
        Supplier<Registry<String>> supplier = () -> {
            fetched[0]++;
            return words;
        };

        Registry<String> deferred = new DeferredRegistry<>(key, supplier);
        assertSame(key, deferred.m_123023_());
        assertEquals(0, fetched[0]);
        assertEquals("one", deferred.m_6246_(one));
        assertSame(one, deferred.m_7854_("one").orElseThrow());
        assertEquals(2, fetched[0]);

        Registry<String> memoized = DeferredRegistry.memoize(key, supplier);
        assertEquals("one", memoized.m_7745_(new ResourceLocation("test:one")));
        assertEquals(1, memoized.m_13562_());
        assertEquals(3, fetched[0]);
    }

    @Test
    void writableEntriesReachTheGameRegistryWhenTheBusFiresRegistration() {
        ResourceKey<Registry<String>> key = ResourceKey.m_135788_(new ResourceLocation("test:deferred"));
        DeferredRegistry.Writable<String> writable = new DeferredRegistry.Writable<>(DeferredRegister.create(key, "ultraterraforged"));
        ResourceKey<String> first = ResourceKey.m_135785_(key, new ResourceLocation("ultraterraforged:first"));
        ResourceKey<String> second = ResourceKey.m_135785_(key, new ResourceLocation("ultraterraforged:second"));

        Holder.Reference<String> holder = writable.m_255290_(first, "1st", Lifecycle.stable());
        writable.m_203704_(7, second, "2nd", Lifecycle.stable());
        assertSame(first, holder.m_205785_());
        assertThrows(IllegalStateException.class, holder::m_203334_);

        List<Consumer<RegisterEvent>> listeners = new ArrayList<>();
        writable.register(new IEventBus() {
            @SuppressWarnings("unchecked")
            public <T> void addListener(Consumer<T> listener) {
                listeners.add((Consumer<RegisterEvent>) listener);
            }
        });
        assertNull(writable.m_6246_(first));
        listeners.forEach(listener -> listener.accept(new RegisterEvent()));
        assertEquals("1st", writable.m_6246_(first));
        assertEquals("2nd", writable.m_6246_(second));

        assertThrows(UnsupportedOperationException.class, writable::m_142427_);
        assertThrows(UnsupportedOperationException.class, writable::m_203505_);
    }
}
