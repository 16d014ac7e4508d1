/*
 * Adds the charm curio tag to the totem_of_malice item from enigmaticaddons by rewriting the
 * result of Curios' getCurioTags after it returns. @Pseudo lets the mixin load even when the
 * target class is absent.
 */
package com.belrerix.celestweaks.mixin.addons;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.common.CuriosHelper;

@Pseudo
@Mixin(CuriosHelper.class)
public class TotemOfMaliceMixin {

    @Inject(method = "getCurioTags", at = @At("RETURN"), cancellable = true, remap = false)
    private void celestweaks$injectTotemOfMaliceCharm(Item item, CallbackInfoReturnable<Set<String>> cir) {

        Item totem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("enigmaticaddons", "totem_of_malice"));
        if (totem == null || item != totem) return;

        // Copies the returned set so the original is never changed in place. If charm is already
        // present, add leaves the set unchanged.
        Set<String> tags = new HashSet<>(cir.getReturnValue());
        tags.add("charm");
        cir.setReturnValue(tags);
    }
}
