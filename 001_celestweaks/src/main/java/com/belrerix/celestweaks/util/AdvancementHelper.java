/*
 * Looks up modid:advancementId on the player's server and, unless progress.m_8193_() is true,
 * passes each name from m_8219_() to m_135988_. It does nothing when the server or the advancement
 * is null.
 */
package com.belrerix.celestweaks.util;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementHelper {
    public static void grantAdvancement(ServerPlayer player, String modid, String advancementId) {
        MinecraftServer server = player.m_20194_();
        if (server == null) return;
        Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(modid, advancementId));
        if (advancement == null) return;
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        if (!progress.m_8193_()) {
            // The criterion names come from the progress object, so the loop needs nothing from
            // the advancement's definition.
            for (String criterion : progress.m_8219_()) {
                player.m_8960_().m_135988_(advancement, criterion);
            }
        }
    }
}
