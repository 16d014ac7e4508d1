/*
 * Decides whether each mixin offered by the Mixin framework is applied, by matching substrings of
 * the mixin's full class name against flags in CelestweaksConfig. It also logs each mixin after it
 * is applied. Blocks are checked in a fixed order (celescolor, curios, addons, legacy), and each
 * is gated by a mod-wide flag before the per-feature flag is read. Any mixin that matches nothing
 * is rejected. The other hooks do nothing or return null.
 */
package com.belrerix.celestweaks.init;

import com.belrerix.celestweaks.config.CelestweaksConfig;

import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class CelestweaksPlugin implements IMixinConfigPlugin {

    private static final Logger LOGGER = LogManager.getLogger("CelestweaksMixinPlugin");

    @Override
    public void onLoad(String mixinPackage) {}

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {

        /* ---------- Celescolor ---------- */
        if (mixinClassName.contains("celescolor")) {
            return CelestweaksConfig.CELESCOLOR_ENABLED;
        }

        /* ---------- Curios ---------- */
        if (mixinClassName.contains("curios") && CelestweaksConfig.CURIOS_ENABLED) {
            if (mixinClassName.contains("SuperpositionHandlerMixin"))
                return CelestweaksConfig.SEVEN_CURSES_ENABLED;
        }

        /* ---------- Enigmatic Addons ---------- */
        if (mixinClassName.contains("addons") && CelestweaksConfig.ENIGMATIC_ADDONS_ENABLED) {

            if (mixinClassName.contains("TotemOfMaliceMixin"))
                return CelestweaksConfig.CHARM_OF_MALICE_ENABLED;

            // This check and the next share one flag, so turning it off drops both mixins
            // together.
            if (mixinClassName.contains("PrimevalCubeMixin"))
                return CelestweaksConfig.GAMBLING_SIMULATOR_ENABLED;

            if (mixinClassName.contains("PermanentItemParticleMixin"))
                return CelestweaksConfig.GAMBLING_SIMULATOR_ENABLED;
        }

        /* ---------- Enigmatic Legacy ---------- */
        if (mixinClassName.contains("legacy") && CelestweaksConfig.ENIGMATIC_LEGACY_ENABLED) {

            if (mixinClassName.contains("ItemSpellstoneCurioMixin"))
                return CelestweaksConfig.CREATION_HEART_BUFF_ENABLED;

            if (mixinClassName.contains("HeartSlotMixin"))
                return CelestweaksConfig.CREATION_HEART_BUFF_ENABLED;

            if (mixinClassName.contains("SpellstoneNegativeEffectMixin"))
                return CelestweaksConfig.INTELLIGENT_SPELLSTONES_ENABLED;

            if (mixinClassName.contains("HeartCurioTickMixin"))
                return CelestweaksConfig.INTELLIGENT_SPELLSTONES_ENABLED;

            if (mixinClassName.contains("InstantDamageMixin"))
                return CelestweaksConfig.HARMING_POTION_FIX_ENABLED;

            if (mixinClassName.contains("TheCubeMixin"))
                return CelestweaksConfig.AGGRESSIVE_CUBE_ENABLED;
        }

        // Unlisted mixins are never applied, so a new mixin needs its own check above.
        return false;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
        LOGGER.info("[Celestweaks Mixin] Applied {} to {}", mixinClassName, targetClassName);
    }
}
