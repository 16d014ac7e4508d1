/*
 * Hooks the return of ItemStack.getHoverName and, for stacks that Whitelist.isCelestial accepts,
 * restyles the name with a colour from ExtraUtil.getCelestialColor for the current tick count, so
 * the colour shifts as ticks advance.
 */
package com.belrerix.celestweaks.mixin.celescolor;

import com.belrerix.celestweaks.util.celescolor.ExtraUtil;
import com.belrerix.celestweaks.util.celescolor.Whitelist;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemStack.class, priority = 400)
public class HotbarNameMixin {
    @Inject(method = "getHoverName", at = @At("RETURN"), cancellable = true)
    private void applyCelestialHotbarColor(CallbackInfoReturnable<Component> cir) {
        // The double cast is the usual mixin idiom: at runtime this is the ItemStack whose name is
        // being built.
        ItemStack stack = (ItemStack) (Object) this;
        if (!Whitelist.isCelestial(stack)) return;

        Component original = cir.getReturnValue();
        // With no returned name there is nothing to restyle, so the result is left as it was.
        if (original == null) return;

        // Fall back to wall-clock ticks when no player is present
        long ticks = (Minecraft.m_91087_().f_91074_ != null) ? Minecraft.m_91087_().f_91074_.f_19797_ : (System.currentTimeMillis() / 50);

        Style cyclingStyle = original.m_7383_()
                .m_178520_(ExtraUtil.getCelestialColor((int) ticks).getRGB())
                .m_131162_(true);

        // Swapping the returned name is only possible because the injection is declared
        // cancellable = true.
        cir.setReturnValue(original.m_6881_().m_6270_(cyclingStyle));
    }
}
