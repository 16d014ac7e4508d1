/*
 * Replaces the JVM default locale with Locale.ROOT when its language is Turkish. The config flag
 * is read at call time, so its value when run is invoked decides the outcome.
 */
package com.belrerix.celestweaks.init;

import com.belrerix.celestweaks.config.CelestweaksConfig;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TurkishLocaleFixer {

    private static final Logger LOGGER = LogManager.getLogger("TurkishLocaleFixer");

    public static void run() {
        Locale locale = Locale.getDefault();

        // Config kontrolü
        if (!CelestweaksConfig.TURKISH_LOCALE_FIX_ENABLED) {
            LOGGER.info("Turkish locale fix is disabled in config. Skipping.");
            return;
        }

        // Language code only (tr, en, de…)
        String language = locale.getLanguage();

        // Only the language is compared, so any Turkish country or variant matches. The root
        // locale avoids Turkish dotted and dotless i rules in default-locale case conversion.
        if ("tr".equals(language)) {
            Locale.setDefault(Locale.ROOT);

            // The logged values come from the locale captured before the change, so they describe
            // the original setting.
            LOGGER.warn(
                    "Turkish locale detected: language={}, country={}, variant={}. " +
                            "Applying locale safety workaround.",
                    language,
                    locale.getCountry(),
                    locale.getVariant()
            );
        } else {
            LOGGER.info("Locale is not Turkish ({}). No changes applied.", language);
        }
    }
}
