/*
 * Holds a fixed set of item registry ids and tests whether a stack's item matches one of them.
 * Null and empty stacks never match.
 */
package com.belrerix.celestweaks.util.celescolor;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Whitelist {

    /**
     * Set.of makes an immutable set and throws on duplicate elements during class initialization,
     * so re-adding a listed id fails at load.
     */
    public static final Set<ResourceLocation> CELESTIAL_WEAPONS = Set.of(
            new ResourceLocation("celestisynth", "rainfall_serenity"),
            new ResourceLocation("celestisynth", "aquaflora"),
            new ResourceLocation("celestisynth", "breezebreaker"),
            new ResourceLocation("celestisynth", "poltergeist"),
            new ResourceLocation("celestisynth", "keres"),
            new ResourceLocation("celestisynth", "solaris"),
            new ResourceLocation("celestisynth", "crescentia"),
            new ResourceLocation("celestisynth", "frostbound"),
            new ResourceLocation("celestweaks", "intertwined_fate")
    );

    public static boolean isCelestial(ItemStack stack) {
        // The check runs before any lookup, so callers may pass null.
        if (stack == null || stack.m_41619_()) return false;

        var key = stack.m_41720_().m_204114_().m_205785_().m_135782_();
        // A match needs both namespace and path to equal an entry, such as celestisynth and keres.
        return CELESTIAL_WEAPONS.contains(key);
    }
}
