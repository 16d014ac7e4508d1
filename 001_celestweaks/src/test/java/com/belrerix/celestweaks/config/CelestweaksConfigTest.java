/*
 * Checks the config file round trip. With no celestweaks.properties in the config folder, a load
 * writes one that holds the defaults. A later load reads values back from the file: ture reads as
 * false, TRUE as true, and the bracketed, comma-separated blacklist as a set of ids. Curios, which
 * is absent from the second file, still comes out true.
 */
package com.belrerix.celestweaks.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Set;

import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;

class CelestweaksConfigTest {
    @Test
    void firstLoadWritesTheDefaultsAndALaterLoadReadsTheFile() throws Exception {
        Path file = FMLPaths.CONFIGDIR.get().resolve("celestweaks.properties");
        // Loading runs once a game: the test runs the load again as a later start would.
        Method loadConfig = CelestweaksConfig.class.getDeclaredMethod("loadConfig");
        // loadConfig is private, so reflection opens it; invoke(null) succeeds only because the
        // method is static.
        loadConfig.setAccessible(true);
        try {
            // Deleting the file first forces the path that writes the defaults.
            Files.deleteIfExists(file);
            loadConfig.invoke(null);
            Properties written = new Properties();
            try (Reader in = Files.newBufferedReader(file)) {
                written.load(in);
            }
            assertEquals("true", written.getProperty("aggressive_cube"));
            assertEquals("false", written.getProperty("turkish_locale_fix"));

            Files.writeString(file, "celescolor=ture\nturkish_locale_fix=TRUE\nspellstone_blacklist=[a:b], [c:d]\n");
            loadConfig.invoke(null);
            assertFalse(CelestweaksConfig.CELESCOLOR_ENABLED);
            assertTrue(CelestweaksConfig.TURKISH_LOCALE_FIX_ENABLED);
            assertTrue(CelestweaksConfig.CURIOS_ENABLED);
            assertEquals(Set.of("a:b", "c:d"), CelestweaksConfig.SPELLSTONE_BLACKLIST);
        } finally {
            // Runs even when an assertion fails, so no file is left behind for a later run.
            Files.deleteIfExists(file);
        }
    }
}
