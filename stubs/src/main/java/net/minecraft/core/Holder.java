package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Holder: a registry entry with its key. */
public interface Holder<T> {
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;

        public Reference(ResourceKey<T> key) {
            this.key = key;
        }

        /** key */
        public ResourceKey<T> m_205785_() {
            return key;
        }
    }
}
