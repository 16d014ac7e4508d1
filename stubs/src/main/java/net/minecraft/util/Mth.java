package net.minecraft.util;

/** Stand-in for Minecraft's Mth: float sine and cosine. */
public class Mth {
    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }
}
