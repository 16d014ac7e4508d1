package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag, for the int values that the mod keeps: 0 for a key never set. */
public class CompoundTag {
    private final Map<String, Integer> ints = new HashMap<>();

    /** getInt */
    public int m_128451_(String key) {
        return ints.getOrDefault(key, 0);
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        ints.put(key, value);
    }
}
