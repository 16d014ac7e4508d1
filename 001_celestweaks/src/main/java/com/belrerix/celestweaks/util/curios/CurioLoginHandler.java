/*
 * Keeps a per-player flag keyed by UUID in a shared concurrent map. Login stores false,
 * startLoginDelay stores true, and logout removes the entry. isInLoginDelay reads the flag and
 * treats a player with no entry as delayed.
 */
package com.belrerix.celestweaks.util.curios;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurioLoginHandler {
    /**
     * The map is public and concurrent, so other classes can read and write it directly. Entries
     * last from login until logout.
     */
    public static final Map<UUID, Boolean> loginDelay = new ConcurrentHashMap<>();
    private static final int DELAY_TICKS = 5;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent evt) {
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent evt) {
        Player player = evt.getEntity();
        loginDelay.put(player.m_20148_(), false);
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent evt) {
        Player player = evt.getEntity();
        loginDelay.remove(player.m_20148_());
    }

    public static boolean isInLoginDelay(Player player) {
        // Returns true for a UUID that has never logged in or has already logged out.
        return loginDelay.getOrDefault(player.m_20148_(), true);
    }

    public static void startLoginDelay(Player player) {
        loginDelay.put(player.m_20148_(), true);
    }
}
