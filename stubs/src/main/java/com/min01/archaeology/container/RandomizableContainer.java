package com.min01.archaeology.container;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Stand-in for the archaeology mod's RandomizableContainer: a container that knows where it is. */
public interface RandomizableContainer {
    default Level getLevel() {
        return null;
    }

    default BlockPos getBlockPos() {
        return null;
    }
}
