package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's Item: a kind of item, with the properties it was made with. */
public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    /** isFoil: whether stacks of this item glint */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    /** builtInRegistryHolder: holds the id the item was registered under */
    public Holder.Reference<Item> m_204114_() {
        return new Holder.Reference<>(new ResourceKey<>(ForgeRegistries.ITEMS.getKey(this)));
    }

    public static class Properties {
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;
        public boolean fireResistant;

        /** stacksTo */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
