/*
 * Adds a fallback to MappedRegistry.m_7854_. When the registry finds no key for a value and the
 * registry's own key is Registries.f_256746_, the value is looked up through
 * GeneratorAcceleratorCodecs.vanillaTypeKey, and a found key replaces the empty result.
 */
package com.weltelio.ultraterraforged.mixin.generatoraccelerator;

import com.weltelio.ultraterraforged.compat.generatoraccelerator.GeneratorAcceleratorCodecs;

import java.util.Optional;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MappedRegistry.class)
abstract class MixinMappedRegistry<T> {
    @Shadow
    public abstract ResourceKey<? extends Registry<T>> m_123023_();

    @Inject(
            method = "m_7854_",
            at = @At("RETURN"),
            cancellable = true
    )
    private void getResourceKey(T value, CallbackInfoReturnable<Optional<ResourceKey<T>>> callback) {
        // Results that are already present, and every other registry, pass through unchanged. The
        // registry key is compared by reference.
        if (callback.getReturnValue().isPresent() || m_123023_() != (Object) Registries.f_256746_) {
            return;
        }

        ResourceKey<?> key = GeneratorAcceleratorCodecs.vanillaTypeKey(value);
        // A null key leaves the empty Optional in place.
        if (key != null) {
            @SuppressWarnings("unchecked")
            ResourceKey<T> typedKey = (ResourceKey<T>) key;
            callback.setReturnValue(Optional.of(typedKey));
        }
    }
}
