/*
 * Drives the mod through Main.load, which scans and constructs the mods, registers their commands
 * and logs in Steve and then Alex. The tests send commands as Steve through the returned
 * dispatcher and collect each answer in the order it is sent. The pity test covers the selector,
 * name and no-argument forms of the pity command, the permission gate on set and the rejection of
 * a negative count. The login test covers the curio login delay and its removal on logout.
 */
package com.belrerix.celestweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrerix.celestweaks.util.addons.HeartOfCreationPity;
import com.belrerix.celestweaks.util.curios.CurioLoginHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the game loads it, with Steve and Alex logged in. */
class GameTest {
    /**
     * Shared by both tests; players.get(0) is Steve and get(1) is Alex, in the order the names
     * were given to Main.load.
     */
    private static final MinecraftServer server = new MinecraftServer();
    private static CommandDispatcher<CommandSourceStack> dispatcher;
    /**
     * Each test gets its own empty list, because JUnit creates a new instance for every test
     * method.
     */
    private final List<String> answers = new ArrayList<>();

    @BeforeAll
    static void startGame() throws Exception {
        dispatcher = Main.load(server, List.of("Steve", "Alex"));
    }

    private void runAsSteve(String command, int permission) throws CommandSyntaxException {
        // Each answer Steve receives is stored as plain text through getString, so the assertions
        // compare strings in the order they were sent.
        dispatcher.execute(command, new CommandSourceStack(server, server.players.get(0), permission, message -> answers.add(message.getString())));
    }

    @Test
    void pityCommandsSetCheckAndResetThePullCount() throws Exception {
        runAsSteve("celestweaks pity set @a 3", 2);
        runAsSteve("celestweaks pity check @a", 2);
        runAsSteve("celestweaks pity reset Alex", 2);
        // At permission 0 with no target, check still runs and answers about the sender, here
        // Steve.
        runAsSteve("celestweaks pity check", 0);
        assertEquals(List.of("Set Heart of Creation pity for Steve to 3", "Set Heart of Creation pity for Alex to 3",
                "Steve's Heart of Creation pity: 3", "Alex's Heart of Creation pity: 3",
                "Reset Heart of Creation pity for Alex!", "Your Heart of Creation pity: 3"), answers);
        // Reset wrote 0 for Alex alone; Steve keeps 3, as checked at the end.
        assertEquals(0, HeartOfCreationPity.getPullNumber(server.players.get(1)));

        // A negative count fails to parse, so the command never runs.
        assertThrows(CommandSyntaxException.class, () -> runAsSteve("celestweaks pity set Steve -1", 2));
        // Permission 1 is too low for set, so the dispatcher finds no match and throws, and
        // Steve's count stays at 3.
        assertThrows(CommandSyntaxException.class, () -> runAsSteve("celestweaks pity set Steve 5", 1));
        assertEquals(3, HeartOfCreationPity.getPullNumber(server.players.get(0)));
    }

    @Test
    void loginEndsTheCurioLoginDelayAndLogoutForgetsThePlayer() {
        ServerPlayer steve = server.players.get(0);
        // Steve logged in during startGame and must not be in a delay now.
        assertFalse(CurioLoginHandler.isInLoginDelay(steve));
        CurioLoginHandler.startLoginDelay(steve);
        assertTrue(CurioLoginHandler.isInLoginDelay(steve));
        // Logout on the Forge bus must remove Steve's entry, keyed by m_20148_(), from the map
        // itself, not just end the delay.
        Main.forgeBus.post(new PlayerEvent.PlayerLoggedOutEvent(steve));
        assertFalse(CurioLoginHandler.loginDelay.containsKey(steve.m_20148_()));
    }
}
