// Game stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    static <T> Holder<T> m_205709_(T value) { return () -> value; }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;

        private Reference(ResourceKey<T> key) { this.key = key; }
        /**
         * Ignores the owner, which the game's reference keeps.
         */
        public static <T> Reference<T> m_254896_(HolderOwner<T> owner, ResourceKey<T> key) { return new Reference<>(key); }
        public ResourceKey<T> m_205785_() { return key; }
        public T m_203334_() { throw new IllegalStateException("Trying to access unbound value " + key.m_135782_()); }
    }
}
