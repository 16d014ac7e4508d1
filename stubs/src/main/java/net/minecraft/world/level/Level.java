package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's Level: a world, on the server side when it has a server, else on the client. */
public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    public final MinecraftServer server;

    public Level(MinecraftServer server) {
        this.server = server;
        this.f_46443_ = server == null;
    }
}
