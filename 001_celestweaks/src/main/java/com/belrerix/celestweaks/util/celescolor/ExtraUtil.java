/*
 * Derives a color from a tick count and applies it to a chat style. Green stays fixed at full,
 * while red and blue are offset by two Mth calls at different rates.
 */
package com.belrerix.celestweaks.util.celescolor;

import java.awt.Color;

import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;

public class ExtraUtil {

    public static Style getCelestialStyle(Style originalStyle, int tickCount) {
        return originalStyle.m_178520_(getCelestialColor(tickCount).getRGB()).m_131162_(true);
    }

    public static Color getCelestialColor(int tickCount) {
        float redOffset = Mth.m_14031_(tickCount * 0.30f) * 0.25f;
        float blueOffset = Mth.m_14089_(tickCount * 0.25f) * 0.25f;

        // Color's float constructor throws on any component outside 0 to 1, so each offset must
        // stay within 0.25 of the 0.75 base.
        return new Color(0.75f + redOffset, 1.0f, 0.75f + blueOffset);
    }
}
