/*
 * Checks two helpers. Granting an advancement by namespace and path completes it by awarding the
 * criteria still missing, and an unknown path does nothing. The mod check answers from the
 * loaded-mod list once that list has been set.
 */
package com.belrerix.celestweaks.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

class HelpersTest {
    @Test
    void grantAdvancementAwardsEveryRemainingCriterionOfAKnownAdvancement() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server, "Steve");
        Advancement advancement = new Advancement(new ResourceLocation("celestweaks", "fate"), Set.of("pull", "win"));
        server.m_129889_().advancements.put(advancement.id(), advancement);
        // Steve already has pull, so the grant has to add only win for the advancement to be done.
        player.m_8960_().m_135988_(advancement, "pull");

        // An unknown path must leave the known advancement unfinished.
        AdvancementHelper.grantAdvancement(player, "celestweaks", "unknown");
        assertFalse(player.m_8960_().m_135996_(advancement).m_8193_());
        AdvancementHelper.grantAdvancement(player, "celestweaks", "fate");
        assertTrue(player.m_8960_().m_135996_(advancement).m_8193_());
    }

    @Test
    void modCheckAnswersFromTheModListOnceItExists() {
        // Expected to be false before this test sets any list.
        assertFalse(ModCheck.isModHere("curios"));
        ModList.setLoadedMods(List.of("curios"));
        assertTrue(ModCheck.isModHere("curios"));
        assertFalse(ModCheck.isModHere("enigmaticaddons"));
    }
}
