package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's ServerAdvancementManager: the server's advancements by id. */
public class ServerAdvancementManager {
    public final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /** getAdvancement: null when unknown */
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.get(id);
    }
}
