package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's BlockEntity: the data of a block at a position of a level. */
public class BlockEntity {
    private final Level level;
    private final BlockPos pos;

    public BlockEntity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /** getLevel */
    public Level m_58904_() {
        return level;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return pos;
    }
}
