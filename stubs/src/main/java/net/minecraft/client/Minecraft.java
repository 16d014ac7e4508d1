package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's client: the local player, null when none. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public Player f_91074_;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
