package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Minecraft's CommandSourceStack: who runs a command (a player or none), at which permission level. */
public class CommandSourceStack {
    public final MinecraftServer server;
    public final ServerPlayer player;
    private final int permission;
    private final Consumer<Component> output;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permission, Consumer<Component> output) {
        this.server = server;
        this.player = player;
        this.permission = permission;
        this.output = output;
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /** sendSuccess; the stand-in has no other operators to tell */
    public void m_81354_(Component message, boolean allowLogging) {
        output.accept(message);
    }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
