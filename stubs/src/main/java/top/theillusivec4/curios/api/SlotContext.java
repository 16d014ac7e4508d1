package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Curios' SlotContext: the curio slot and the entity that wears it. */
public record SlotContext(String identifier, LivingEntity entity) {}
