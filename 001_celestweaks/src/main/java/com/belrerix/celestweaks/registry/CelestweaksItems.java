/*
 * Declares the mod's item register under the "celestweaks" namespace with a single entry,
 * intertwined_fate, an EPIC-rarity AlwaysGlintItem.
 */
package com.belrerix.celestweaks.registry;

import com.belrerix.celestweaks.util.AlwaysGlintItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CelestweaksItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "celestweaks");

    /**
     * The supplier defers building the item until Forge runs the registration for ITEMS.
     */
    public static final RegistryObject<Item> INTERTWINED_FATE = ITEMS.register("intertwined_fate",
            () -> new AlwaysGlintItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.EPIC)
                    .m_41486_()
            ));

}
