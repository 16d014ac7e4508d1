package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's Advancement: its id and the criteria that complete it. */
public record Advancement(ResourceLocation id, Set<String> criteria) {}
