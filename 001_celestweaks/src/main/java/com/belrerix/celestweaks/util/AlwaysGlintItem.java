/*
 * Item subclass whose m_5812_ override answers true for every stack, whatever it holds.
 */
package com.belrerix.celestweaks.util;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AlwaysGlintItem extends Item {
    public AlwaysGlintItem(Properties properties) {
        super(properties);
    }
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
