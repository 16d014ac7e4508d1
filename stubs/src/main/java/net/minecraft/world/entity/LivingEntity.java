package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity: an entity with health and active effects. */
public class LivingEntity extends Entity {
    public double health = 20;
    public final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public LivingEntity(Level level, String name) {
        super(level, name);
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        // Only drops the entry; Minecraft also undoes the effect's attribute modifiers.
        return activeEffects.remove(effect) != null;
    }
}
