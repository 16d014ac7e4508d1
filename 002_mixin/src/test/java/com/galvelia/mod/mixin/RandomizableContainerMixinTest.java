/*
 * Checks that a block entity implementing RandomizableContainer answers getLevel and getBlockPos
 * with its own level and position. A container that is not a block entity gets null for the level
 * and an IllegalStateException for the position.
 */
package com.galvelia.mod.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.min01.archaeology.container.RandomizableContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

class RandomizableContainerMixinTest {
    /**
     * Adds nothing of its own, so any answer it gives has to come from BlockEntity.
     */
    static class Chest extends BlockEntity implements RandomizableContainer {
        Chest(Level level, BlockPos pos) {
            super(level, pos);
        }
    }

    @Test
    void aBlockEntityAnswersWithItsLevelAndPositionAndAnotherContainerCannot() {
        Level level = new Level(new MinecraftServer());
        Chest chest = new Chest(level, new BlockPos(1, 2, 3));
        assertSame(level, chest.getLevel());
        assertEquals(new BlockPos(1, 2, 3), chest.getBlockPos());

        RandomizableContainer other = new RandomizableContainer() {};
        assertNull(other.getLevel());
        // RandomizableContainer's default getBlockPos returns null, so the exception comes from
        // the applied mixin.
        assertThrows(IllegalStateException.class, other::getBlockPos);
    }
}
