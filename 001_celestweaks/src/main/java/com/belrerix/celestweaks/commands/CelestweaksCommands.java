/*
 * Registers the /celestweaks pity command tree when Forge asks for commands, with check, reset and
 * set branches that read or change a player's Heart of Creation pull count through
 * HeartOfCreationPity. A branch given a target argument loops over each player the selector
 * matches and sends one feedback line per player. The forms without a target act on the command
 * source's own player. Every branch returns 1 whatever it did, so the count of affected players is
 * not reported as the command result.
 */
package com.belrerix.celestweaks.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.belrerix.celestweaks.util.addons.HeartOfCreationPity;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus named, the annotation subscribes the static method to the Forge event bus, which is
 * where RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class CelestweaksCommands {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("celestweaks")
                        .then(Commands.m_82127_("pity")
                                .then(Commands.m_82127_("check")
                                        .then(Commands.m_82129_("target", EntityArgument.m_91470_())
                                                .requires(cs -> cs.m_6761_(2))
                                                .executes(ctx -> {
                                                    Collection<ServerPlayer> targets =
                                                            EntityArgument.m_91477_(ctx, "target");
                                                    // A selector matching three players yields three
                                                    // feedback lines, yet the command still returns 1.
                                                    for (ServerPlayer player : targets) {
                                                        int pulls = HeartOfCreationPity.getPullNumber(player);
                                                        ctx.getSource().m_81354_(Component.m_237113_(player.m_7755_().getString() + "'s Heart of Creation pity: " + pulls), false);
                                                    }
                                                    return 1;
                                                })
                                        )
                                        .executes(ctx -> {
                                            ServerPlayer player = ctx.getSource().m_81375_();
                                            int pulls = HeartOfCreationPity.getPullNumber(player);
                                            // The check replies pass false as the second feedback
                                            // argument, whereas the reset and set replies pass
                                            // true, so only the commands that change state differ
                                            // in that flag.
                                            ctx.getSource().m_81354_(Component.m_237113_("Your Heart of Creation pity: " + pulls), false);
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("reset")
                                        .requires(cs -> cs.m_6761_(2))
                                        .then(Commands.m_82129_("target", EntityArgument.m_91470_())
                                                .executes(ctx -> {
                                                    Collection<ServerPlayer> targets =
                                                            EntityArgument.m_91477_(ctx, "target");
                                                    for (ServerPlayer player : targets) {
                                                        HeartOfCreationPity.resetPulls(player);
                                                        ctx.getSource().m_81354_(Component.m_237113_("Reset Heart of Creation pity for " + player.m_7755_().getString() + "!"), true);
                                                    }
                                                    return 1;
                                                })
                                        )
                                        .executes(ctx -> {
                                            ServerPlayer player = ctx.getSource().m_81375_();
                                            HeartOfCreationPity.resetPulls(player);
                                            ctx.getSource().m_81354_(Component.m_237113_("Your Heart of Creation pity has been reset!"), true);
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("set")
                                        .requires(cs -> cs.m_6761_(2))
                                        .then(Commands.m_82129_("target", EntityArgument.m_91470_())
                                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                                                        .executes(ctx -> {
                                                            Collection<ServerPlayer> targets =
                                                                    EntityArgument.m_91477_(ctx, "target");
                                                            // The amount is read once and applied unchanged to
                                                            // every matched player.
                                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                            for (ServerPlayer player : targets) {
                                                                HeartOfCreationPity.setPulls(player, amount);
                                                                ctx.getSource().m_81354_(Component.m_237113_("Set Heart of Creation pity for " + player.m_7755_().getString() + " to " + amount), true);
                                                            }
                                                            return 1;
                                                        })
                                                )
                                        )
                                )
                        )
        );
    }
}
