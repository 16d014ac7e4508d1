package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Minecraft's ItemStack: one stack of an item (none: empty). */
public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null;
    }

    /** getItem */
    public Item m_41720_() {
        return item;
    }

    /** getHoverName: the stack's name, here the id of its item */
    public Component m_41786_() {
        return Component.m_237113_(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
    }
}
