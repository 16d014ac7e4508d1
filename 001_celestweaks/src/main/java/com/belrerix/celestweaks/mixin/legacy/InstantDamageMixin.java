/*
 * Runs at the head of MobEffect.applyInstantenousEffect and cancels minecraft:instant_damage when
 * it targets a player carrying Enigmatic Legacy's heart or cube curio, unless that id is listed in
 * CelestweaksConfig.SPELLSTONE_BLACKLIST. The Enigmatic Legacy classes are reached by reflection
 * on each call, and any failure prints a stack trace and lets the effect apply as normal.
 */
package com.belrerix.celestweaks.mixin.legacy;

import com.belrerix.celestweaks.config.CelestweaksConfig;

import java.lang.reflect.Method;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobEffect.class)
public abstract class InstantDamageMixin {

    @Inject(
            method = "applyInstantenousEffect",
            at = @At("HEAD"),
            cancellable = true
    )
    private void celestweaks$blockHarmingPotions(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double healthMultiplier, CallbackInfo ci) {
        // Non-player targets fall through untouched.
        if (target instanceof Player player) {
            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey((MobEffect) (Object) this);

            if (!id.equals(new ResourceLocation("minecraft", "instant_damage"))) return;

            // The blacklist holds namespace:path strings, so "minecraft:instant_damage" is the
            // entry that exempts this effect.
            if (CelestweaksConfig.SPELLSTONE_BLACKLIST.contains(id.toString())) {
                return;
            }

            try {
                Class<?> handler = Class.forName("com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler");
                Class<?> items = Class.forName("com.aizistral.enigmaticlegacy.registries.EnigmaticItems");

                Object cube = items.getField("THE_CUBE").get(null);
                Object heart = items.getField("ENIGMATIC_ITEM").get(null);

                // getMethod needs the exact declared parameter types, here LivingEntity and Item.
                Method hasCurio = handler.getMethod("hasCurio",
                        Class.forName("net.minecraft.world.entity.LivingEntity"),
                        Class.forName("net.minecraft.world.item.Item")
                );

                // The || short-circuits, so the cube is only checked when the heart is absent.
                boolean blocked = (boolean) hasCurio.invoke(null, player, heart) ||
                        (boolean) hasCurio.invoke(null, player, cube);

                if (blocked) {
                    // Cancelling at HEAD skips the original method body for this call.
                    ci.cancel();
                }

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
