/*
 * At the end of each TheCube curioTick, walks the wearer's current effects and calls m_21195_ for
 * each one whose m_19486_() is false. Effects with no registry id, or whose id string is in
 * CelestweaksConfig.SPELLSTONE_BLACKLIST, are skipped.
 */
package com.belrerix.celestweaks.mixin.legacy;

import com.aizistral.enigmaticlegacy.items.TheCube;
import com.belrerix.celestweaks.config.CelestweaksConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.SlotContext;

@Pseudo
@Mixin(value = TheCube.class)
public abstract class TheCubeMixin {

    @Inject(method = "curioTick", at = @At("TAIL"), remap = false)
    private void patch$clearNegativeEffects(SlotContext context, ItemStack stack, CallbackInfo ci) {
        LivingEntity entity = context.entity();
        // Returns early when the level's f_46443_ flag is set, so the loop runs only when that
        // flag is false.
        if (entity.m_9236_().f_46443_) return;

        // The loop walks a copy, so changes the body makes to the entity's own collection cannot
        // disturb the iteration.
        List<MobEffectInstance> effects = new ArrayList<>(entity.m_21220_());
        for (MobEffectInstance instance : effects) {
            MobEffect effect = instance.m_19544_();

            if (effect.m_19486_()) {
                continue;
            }

            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect);
            if (id == null || CelestweaksConfig.SPELLSTONE_BLACKLIST.contains(id.toString())) {
                continue;
            }

            entity.m_21195_(effect);
        }
    }
}
