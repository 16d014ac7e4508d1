package net.minecraft.network.chat;

/**
 * Stand-in for Minecraft's Style, immutable: a text colour (RGB, null for none) and the text-format flag that
 * m_131162_ sets.
 */
public record Style(Integer color, boolean flag) {
    public static final Style EMPTY = new Style(null, false);

    /** withColor */
    public Style m_178520_(int rgb) {
        return new Style(rgb & 0xFFFFFF, flag);
    }

    public Style m_131162_(boolean flag) {
        return new Style(color, flag);
    }
}
