package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Entity: a named thing in a level, with Forge's persistent data. */
public class Entity {
    /** tickCount */
    public int f_19797_;
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private final String name;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** getName */
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return level.server;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /**
     * Kept only in memory here, while Forge saves an entity's persistent data with the rest of its
     * saved data.
     */
    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
