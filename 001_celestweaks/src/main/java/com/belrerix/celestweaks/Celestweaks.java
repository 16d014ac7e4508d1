/*
 * Mod entry point: the constructor subscribes a client-setup handler on the mod event bus, and
 * attaches the item registry to that bus only when enigmaticaddons is loaded. Client setup then
 * calls TurkishLocaleFixer.
 */
package com.belrerix.celestweaks;

import com.belrerix.celestweaks.init.TurkishLocaleFixer;
import com.belrerix.celestweaks.registry.CelestweaksItems;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("celestweaks")
public class Celestweaks {
    public static final String MODID = "celestweaks";
    public static final String VERSION_TARGET = "1.20.1";

    public Celestweaks() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);

        if (ModList.get().isLoaded("curios")) {

        }

        if (ModList.get().isLoaded("enigmaticaddons")) {
            CelestweaksItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }

    /**
     * This runs only on the physical client, since Forge posts FMLClientSetupEvent only there.
     */
    private void onClientSetup(final FMLClientSetupEvent event) {
        TurkishLocaleFixer.run();
    }
}
