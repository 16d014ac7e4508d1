package com.aizistral.enigmaticlegacy.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

/** Stand-in for Enigmatic Legacy's SuperpositionHandler: which curios an entity wears. */
public class SuperpositionHandler {
    public static final Map<LivingEntity, Set<Item>> WORN_CURIOS = new HashMap<>();

    /**
     * Reads this map, not the entity's Curios slots.
     */
    public static boolean hasCurio(LivingEntity entity, Item curio) {
        return WORN_CURIOS.getOrDefault(entity, Set.of()).contains(curio);
    }
}
