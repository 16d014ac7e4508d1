package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Minecraft's EntityArgument for players: a player name, @a (every player) or @s (the source). */
public class EntityArgument implements ArgumentType<String> {
    /** players */
    public static EntityArgument m_91470_() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    /** getPlayers: throws when no player matches */
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<ServerPlayer> players = new ArrayList<>();
        for (ServerPlayer player : source.server.players) {
            // Only @a, @s and an exact player name match here; Minecraft also takes @p, @r, @e,
            // UUIDs and bracketed filters, which here match no player and throw.
            if (selector.equals("@a") || selector.equals("@s") && player == source.player
                    || selector.equals(player.m_7755_().getString())) {
                players.add(player);
            }
        }
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
