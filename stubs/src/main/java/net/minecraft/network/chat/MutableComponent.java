package net.minecraft.network.chat;

/** Stand-in for Minecraft's MutableComponent: a text whose style can be set. */
public class MutableComponent implements Component {
    private final String text;
    private Style style;

    public MutableComponent(String text, Style style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public MutableComponent m_6881_() {
        return new MutableComponent(text, style);
    }

    /** setStyle */
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }
}
