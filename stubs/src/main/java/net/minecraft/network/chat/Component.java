package net.minecraft.network.chat;

/** Stand-in for Minecraft's Component: a text with its style. */
public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, Style.EMPTY);
    }

    String getString();

    /** getStyle */
    Style m_7383_();

    /** copy */
    MutableComponent m_6881_();
}
