package com.belrerix.celestweaks.mixin.legacy;

import com.aizistral.enigmaticlegacy.items.EnigmaticItem;
import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;

@Pseudo
@Mixin(value = EnigmaticItem.class)
public abstract class HeartSlotMixin {

    /**
     * Adds 1.0 to the "spellstone" slot count of the Heart of Creation, beside its own modifiers; other
     * items keep theirs unchanged. The UUID is a constant so the modifier has the same identity on every
     * call and is not stacked twice.
     */
    @Inject(method = "getAttributeModifiers", at = @At("RETURN"), cancellable = true, remap = false)
    private void celestweaks$addHeartSpellstoneSlot(SlotContext slotContext, UUID uuid, ItemStack stack,
            CallbackInfoReturnable<Multimap<Attribute, AttributeModifier>> cir) {
        if (stack.m_41720_() != EnigmaticItems.ENIGMATIC_ITEM) return;
        Multimap<Attribute, AttributeModifier> attributes = HashMultimap.create(cir.getReturnValue());
        CuriosApi.getCuriosHelper().addSlotModifier(
                attributes,
                "spellstone",
                UUID.fromString("f1234567-89ab-4cde-0123-456789abcdef"),
                1.0,
                AttributeModifier.Operation.ADDITION
        );
        cir.setReturnValue(attributes);
    }
}
