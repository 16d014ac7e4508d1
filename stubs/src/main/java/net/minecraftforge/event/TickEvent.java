package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's TickEvent; the stand-in game does not tick. */
public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {}
}
