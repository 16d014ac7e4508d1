/*
 * Reports whether a mod id is loaded, and false while ModList.get() is null.
 */
package com.belrerix.celestweaks.util;

import net.minecraftforge.fml.ModList;

public class ModCheck {
    public static boolean isModHere(String modId) {
        return ModList.get() != null && ModList.get().isLoaded(modId);
    }
}
