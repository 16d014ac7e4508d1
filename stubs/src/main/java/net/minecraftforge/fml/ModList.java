package net.minecraftforge.fml;

import java.util.Collection;
import java.util.Set;

/** Stand-in for Forge's ModList: the ids of the loaded mods, null before the loader has found them. */
public class ModList {
    private static ModList instance;
    private final Set<String> modIds;

    private ModList(Set<String> modIds) {
        this.modIds = modIds;
    }

    public static ModList get() {
        return instance;
    }

    /** Called by the loader once it has found the mods. */
    public static void setLoadedMods(Collection<String> modIds) {
        instance = new ModList(Set.copyOf(modIds));
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
