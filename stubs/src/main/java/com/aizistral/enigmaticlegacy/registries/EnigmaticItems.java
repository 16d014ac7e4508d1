package com.aizistral.enigmaticlegacy.registries;

import com.aizistral.enigmaticlegacy.items.EnigmaticItem;
import com.aizistral.enigmaticlegacy.items.TheCube;

/** Stand-in for Enigmatic Legacy's item registry. */
public class EnigmaticItems {
    /**
     * These items are created here and never registered.
     */
    public static TheCube THE_CUBE = new TheCube();
    public static EnigmaticItem ENIGMATIC_ITEM = new EnigmaticItem();
}
