package com.aizistral.enigmaticlegacy.handlers;

import com.aizistral.enigmaticlegacy.registries.EnigmaticItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Enigmatic Legacy's event handler: a worn cube or heart keeps every negative effect off. */
public class EnigmaticEventHandler {
    public void onApplyPotion(MobEffectEvent.Applicable event) {
        LivingEntity entity = event.getEntity();
        if (!event.getEffectInstance().m_19544_().m_19486_()
                && (SuperpositionHandler.hasCurio(entity, EnigmaticItems.THE_CUBE)
                        || SuperpositionHandler.hasCurio(entity, EnigmaticItems.ENIGMATIC_ITEM))) {
            event.setResult(Event.Result.DENY);
        }
    }
}
