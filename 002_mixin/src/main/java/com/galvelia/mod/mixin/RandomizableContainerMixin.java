/*
 * Replaces the container interface's default level and position methods: a BlockEntity implementer
 * answers both itself, while any other implementer gets a null level and an exception for its
 * position.
 */
package com.galvelia.mod.mixin;

import com.min01.archaeology.container.RandomizableContainer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * Overwrites the container's level and position accessors so they delegate
 * to the implementing BlockEntity.
 */
@Mixin(value = RandomizableContainer.class, remap = false)
public interface RandomizableContainerMixin {

    @SuppressWarnings("DataFlowIssue")
    @Overwrite
    @Nullable
    default Level getLevel() {
        if (this instanceof BlockEntity be) {
            return be.m_58904_();
        }
        // Implementers that are not BlockEntities get no level, so callers must handle null.
        return null;
    }


    @Overwrite
    @SuppressWarnings("DataFlowIssue")
    default BlockPos getBlockPos() {
        if (this instanceof BlockEntity be) {
            return be.m_58899_();
        }
        // Position has no null fallback; the message names the implementer's runtime class.
        throw new IllegalStateException("RandomizableContainer is not a BlockEntity: " + this.getClass());
    }
}
