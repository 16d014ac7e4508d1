/*
 * Shares one helper instance through a static getter.
 */
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.common.CuriosHelper;

/** Stand-in for Curios' CuriosApi. */
public class CuriosApi {
    private static final CuriosHelper HELPER = new CuriosHelper();

    public static CuriosHelper getCuriosHelper() {
        return HELPER;
    }
}
