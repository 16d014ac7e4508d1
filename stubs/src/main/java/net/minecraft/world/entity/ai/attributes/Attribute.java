package net.minecraft.world.entity.ai.attributes;

/** Stand-in for Minecraft's Attribute: a named attribute of an entity. */
public record Attribute(String descriptionId) {}
