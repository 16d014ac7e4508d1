/*
 * Checks two start-up paths of Celestweaks: posting a RegisterEvent on the mod bus adds the
 * intertwined_fate item only when enigmaticaddons is in the loaded-mod list, and client setup
 * swaps a Turkish default locale for Locale.ROOT only while the locale-fix toggle is on. Each step
 * sets the loaded mods, then constructs a fresh Celestweaks, then posts the event on the shared
 * mod bus.
 */
package com.belrerix.celestweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrerix.celestweaks.config.CelestweaksConfig;
import com.belrerix.celestweaks.registry.CelestweaksItems;

import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class CelestweaksTest {
    /**
     * Both tests post to this bus after constructing a new Celestweaks, so each construction adds
     * its handlers to the same bus.
     */
    private final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

    @Test
    void registersIntertwinedFateOnlyWithEnigmaticAddonsLoaded() {
        ModList.setLoadedMods(List.of("celestweaks", "curios"));
        new Celestweaks();
        modBus.post(new RegisterEvent());
        // Curios alone is not enough, so the id stays unregistered and the lookup gives null.
        assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("celestweaks", "intertwined_fate")));

        // With enigmaticaddons now in the list, the same sequence must register the item.
        ModList.setLoadedMods(List.of("celestweaks", "enigmaticaddons"));
        new Celestweaks();
        modBus.post(new RegisterEvent());
        Item item = CelestweaksItems.INTERTWINED_FATE.get();
        assertEquals(1, item.properties.maxStackSize);
        assertEquals(Rarity.EPIC, item.properties.rarity);
        assertTrue(item.properties.fireResistant);
        assertTrue(item.m_5812_(new ItemStack(item)));
    }

    @Test
    void clientSetupSetsATurkishLocaleToRootOnlyWithTheFixOn() {
        ModList.setLoadedMods(List.of("celestweaks"));
        new Celestweaks();
        Locale turkish = new Locale("tr", "TR");
        Locale.setDefault(turkish);
        CelestweaksConfig.TURKISH_LOCALE_FIX_ENABLED = false;
        modBus.post(new FMLClientSetupEvent());
        // With the toggle off, the Turkish default survives setup unchanged.
        assertEquals(turkish, Locale.getDefault());

        CelestweaksConfig.TURKISH_LOCALE_FIX_ENABLED = true;
        Locale.setDefault(Locale.GERMANY);
        modBus.post(new FMLClientSetupEvent());
        // Germany is left alone even with the toggle on, so the swap depends on the current locale
        // and not on the toggle alone.
        assertEquals(Locale.GERMANY, Locale.getDefault());
        Locale.setDefault(turkish);
        modBus.post(new FMLClientSetupEvent());
        assertEquals(Locale.ROOT, Locale.getDefault());
    }
}
