/*
 * Intercepts each setResult call inside EnigmaticEventHandler.onApplyPotion and forwards the
 * result unchanged, with one exception: the entity is a player,
 * CelestweaksConfig.INTELLIGENT_SPELLSTONES_ENABLED is on, the player carries THE_CUBE or
 * ENIGMATIC_ITEM, and the effect's id string is in SPELLSTONE_BLACKLIST. In that case the call is
 * dropped and the event keeps the result it already held. Curio checks go through reflection, and
 * any failure there counts as not carrying the item.
 */
package com.belrerix.celestweaks.mixin.legacy;

import com.aizistral.enigmaticlegacy.handlers.EnigmaticEventHandler;
import com.belrerix.celestweaks.config.CelestweaksConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(value = EnigmaticEventHandler.class)
public class SpellstoneNegativeEffectMixin {
    @Redirect(method = "onApplyPotion(Lnet/minecraftforge/event/entity/living/MobEffectEvent$Applicable;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraftforge/event/entity/living/MobEffectEvent$Applicable;setResult(Lnet/minecraftforge/eventbus/api/Event$Result;)V"),
            remap = false)
    private void celestweaks$cubeBlacklistGate(MobEffectEvent.Applicable event, Event.Result result) {
        if (!(event.getEntity() instanceof Player player)) {
            event.setResult(result);
            return;
        }
        if (!CelestweaksConfig.INTELLIGENT_SPELLSTONES_ENABLED) {
            event.setResult(result);
            return;
        }
        if (!hasSpellstone(player)) {
            event.setResult(result);
            return;
        }
        ResourceLocation effectId = ForgeRegistries.MOB_EFFECTS.getKey(event.getEffectInstance().m_19544_());

        // Blacklisted effects keep the event's existing result
        if (effectId != null && CelestweaksConfig.SPELLSTONE_BLACKLIST.contains(effectId.toString())) {
            // Example: with "minecraft:poison" blacklisted and the cube worn, Enigmatic's
            // setResult for poison never runs.
            return;
        }
        event.setResult(result);
    }

    /**
     * Reads the static field fieldName from EnigmaticItems and passes it with the player to
     * SuperpositionHandler.hasCurio; a missing class, field or method, or a failed call, gives
     * false.
     */
    private static boolean hasCurio(Player player, String fieldName) {
        try {
            Class<?> handler = Class.forName("com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler");
            Class<?> items = Class.forName("com.aizistral.enigmaticlegacy.registries.EnigmaticItems");
            Object item = items.getField(fieldName).get(null);
            return (boolean) handler.getMethod("hasCurio",
                    Class.forName("net.minecraft.world.entity.LivingEntity"),
                    Class.forName("net.minecraft.world.item.Item")
            ).invoke(null, player, item);
        } catch (Throwable t) {
            return false;
        }
    }

    private static boolean hasSpellstone(Player player) {
        // The cube is checked first, and the heart is looked up only if the cube is absent.
        return hasCurio(player, "THE_CUBE") || hasCurio(player, "ENIGMATIC_ITEM");
    }
}
