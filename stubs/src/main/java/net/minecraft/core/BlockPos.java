package net.minecraft.core;

/** Stand-in for Minecraft's BlockPos: a block's position in its level. */
public record BlockPos(int x, int y, int z) {}
