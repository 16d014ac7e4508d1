/*
 * Checks the mixin plugin's decision for the Cube mixin on Enigmatic Legacy's TheCube. The mixin
 * applies while its module and its aggressive_cube toggle are both on, and it is refused when
 * either is off. A mixin name the plugin does not know is refused.
 */
package com.belrerix.celestweaks.init;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrerix.celestweaks.config.CelestweaksConfig;

import org.junit.jupiter.api.Test;

class CelestweaksPluginTest {
    private static final String TARGET = "com.aizistral.enigmaticlegacy.items.TheCube";
    private static final String CUBE = "com.belrerix.celestweaks.mixin.legacy.TheCubeMixin";
    private final CelestweaksPlugin plugin = new CelestweaksPlugin();

    @Test
    void appliesAMixinOnlyWithItsModuleAndItsOwnToggleOnAndDeniesUnnamedOnes() {
        assertTrue(plugin.shouldApplyMixin(TARGET, CUBE));
        assertFalse(plugin.shouldApplyMixin(TARGET, "com.belrerix.celestweaks.mixin.legacy.UnnamedMixin"));
        CelestweaksConfig.AGGRESSIVE_CUBE_ENABLED = false;
        assertFalse(plugin.shouldApplyMixin(TARGET, CUBE));
        // Restores the toggle so that the next case tests the module flag on its own.
        CelestweaksConfig.AGGRESSIVE_CUBE_ENABLED = true;
        CelestweaksConfig.ENIGMATIC_LEGACY_ENABLED = false;
        assertFalse(plugin.shouldApplyMixin(TARGET, CUBE));
    }
}
