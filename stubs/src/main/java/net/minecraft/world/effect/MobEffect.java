package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Minecraft's MobEffect: beneficial or not; an instant one heals or harms at once. */
public class MobEffect {
    private final boolean beneficial;

    public MobEffect(boolean beneficial) {
        this.beneficial = beneficial;
    }

    /** isBeneficial */
    public boolean m_19486_() {
        return beneficial;
    }

    /** applyInstantenousEffect: heals the target by 4, or harms it by 6, doubled for each amplifier level */
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double healthMultiplier) {
        target.health += (beneficial ? 4 : -6) * (1 << amplifier) * healthMultiplier;
    }
}
