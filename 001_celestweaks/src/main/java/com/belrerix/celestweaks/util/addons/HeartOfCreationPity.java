package com.belrerix.celestweaks.util.addons;

import net.minecraft.server.level.ServerPlayer;

/**
 * The Heart of Creation pity: how many pulls a player has made, kept in the player's persistent data so that it
 * outlives a relog. A player who never pulled has 0.
 */
public class HeartOfCreationPity {
    private static final String PULLS_KEY = "celestweaks_heart_of_creation_pulls";

    public static int getPullNumber(ServerPlayer player) {
        return player.getPersistentData().m_128451_(PULLS_KEY);
    }

    public static void resetPulls(ServerPlayer player) {
        setPulls(player, 0);
    }

    public static void setPulls(ServerPlayer player, int pulls) {
        player.getPersistentData().m_128405_(PULLS_KEY, pulls);
    }
}
