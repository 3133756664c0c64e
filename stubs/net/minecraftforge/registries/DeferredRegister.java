// Forge stand-in.
package net.minecraftforge.registries;

import com.mojang.serialization.Lifecycle;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }
    public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
    /**
     * This returns nothing, and a repeated name replaces the earlier supplier, whereas Forge
     * returns a RegistryObject and rejects duplicates.
     */
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }

    public void register(IEventBus bus) {
        // The listener reacts to any event, not only RegisterEvent.
        bus.addListener(event -> entries.forEach((name, supplier) -> GameData.getWrapper(key, Lifecycle.stable())
                .m_255290_(ResourceKey.m_135785_(key, new ResourceLocation(modid + ":" + name)), supplier.get(), Lifecycle.stable())));
    }
}
