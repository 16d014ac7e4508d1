package com.aizistral.enigmaticlegacy.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/** Stand-in for Enigmatic Legacy's Non-Euclidean Cube, a spellstone curio. */
public class TheCube extends Item {
    public TheCube() {
        super(new Properties());
    }

    /** Runs each tick the cube is worn; the stand-in cube does nothing of its own. */
    public void curioTick(SlotContext context, ItemStack stack) {}
}
