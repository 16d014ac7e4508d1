/*
 * Holds mod-wide toggles and a spellstone effect blacklist as public static fields, filled once
 * when the class is first initialised. The static initializer calls loadConfig. It either writes a
 * commented default properties file and keeps the built-in values, or reads the existing file and
 * overwrites each field from its key. Other code reads the fields directly, and nothing here
 * reloads them, so edits to the file only take effect on the next start.
 */
package com.belrerix.celestweaks.config;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Simple config for toggling Celestweaks mixins.
 * Loads from config/celestweaks.properties
 */
public final class CelestweaksConfig {

    private static final Logger LOGGER = LogManager.getLogger("CelestweaksMixinConfig");
    /**
     * Resolved once from Forge's config directory at class initialisation; both the read and the
     * first-run write use this single file.
     */
    private static final File CONFIG_FILE = FMLPaths.CONFIGDIR.get().resolve("celestweaks.properties").toFile();

    /**
     * These are the built-in defaults, and every toggle starts true except
     * TURKISH_LOCALE_FIX_ENABLED. The properties keys do not always match the field names:
     * GAMBLING_SIMULATOR_ENABLED is read from primeval_impact and CURIOS_ENABLED from curios_fix.
     */
    public static boolean CELESCOLOR_ENABLED = true;
    public static boolean CURIOS_ENABLED = true;
    public static boolean SEVEN_CURSES_ENABLED = true;
    public static boolean ENIGMATIC_ADDONS_ENABLED = true;
    public static boolean GAMBLING_SIMULATOR_ENABLED = true;
    public static boolean CHARM_OF_MALICE_ENABLED = true;
    public static boolean ENIGMATIC_LEGACY_ENABLED = true;
    public static boolean HARMING_POTION_FIX_ENABLED = true;
    public static boolean CREATION_HEART_BUFF_ENABLED = true;
    public static boolean INTELLIGENT_SPELLSTONES_ENABLED = true;
    /**
     * loadConfig replaces this set with a new one rather than changing it. It stays empty if the
     * file is unreadable, and holds the written default entry if the file was missing.
     */
    public static Set<String> SPELLSTONE_BLACKLIST = new HashSet<>();
    public static boolean AGGRESSIVE_CUBE_ENABLED = true;
    public static boolean TURKISH_LOCALE_FIX_ENABLED = false;

    static {
        // This block must stay below the field declarations. Java runs static initialisers in text
        // order, so if it came first, the field initialisers would run afterwards and overwrite
        // the loaded values; a file with celescolor=false would then still leave
        // CELESCOLOR_ENABLED true.
        loadConfig();
    }

    /**
     * Private so the class cannot be instantiated from outside; it only carries static state.
     */
    private CelestweaksConfig() {}

    private static void loadConfig() {
        Properties props = new Properties();

        // On first run the file is written but not read back, so every field keeps its
        // initializer, and the blacklist takes the entry that the written file lists.
        if (!CONFIG_FILE.exists()) {
            LOGGER.info("Celestweaks mixin config not found, creating defaults at {}", CONFIG_FILE.getPath());
            saveDefaults();
            SPELLSTONE_BLACKLIST = new HashSet<>(Set.of("l2complements:emerald_splash"));
            return;
        }

        // Opening or loading the file throws before any field is assigned, so a failure there
        // leaves every toggle at its initialiser.
        try (InputStream in = new FileInputStream(CONFIG_FILE)) {
            // Properties drops the whitespace before a value and treats lines starting with # as
            // comments, so the notes written by saveDefaults are skipped. Keys not read below have
            // no effect.
            props.load(in);

            // parseBoolean yields true only for the text true in any letter case: TRUE gives true,
            // but yes, 1 or a typo give false even where the default is true. Only an absent key
            // falls back to the default.
            CELESCOLOR_ENABLED = Boolean.parseBoolean(props.getProperty("celescolor", "true"));
            CURIOS_ENABLED = Boolean.parseBoolean(props.getProperty("curios_fix", "true"));
            SEVEN_CURSES_ENABLED = Boolean.parseBoolean(props.getProperty("seven_curses", "true"));
            ENIGMATIC_ADDONS_ENABLED = Boolean.parseBoolean(props.getProperty("enigmatic_addons", "true"));
            GAMBLING_SIMULATOR_ENABLED = Boolean.parseBoolean(props.getProperty("primeval_impact", "true"));
            CHARM_OF_MALICE_ENABLED = Boolean.parseBoolean(props.getProperty("charm_of_malice", "true"));
            ENIGMATIC_LEGACY_ENABLED = Boolean.parseBoolean(props.getProperty("enigmatic_legacy", "true"));
            HARMING_POTION_FIX_ENABLED = Boolean.parseBoolean(props.getProperty("harming_potion_fix", "true"));
            CREATION_HEART_BUFF_ENABLED = Boolean.parseBoolean(props.getProperty("creation_heart_buff", "true"));
            INTELLIGENT_SPELLSTONES_ENABLED = Boolean.parseBoolean(props.getProperty("intelligent_spellstones", "true"));
            // An absent key gives an empty string, which leaves the blacklist empty.
            String blacklistProp = props.getProperty("spellstone_blacklist", "");
            Set<String> blacklist = new HashSet<>();
            if (!blacklistProp.isEmpty()) {
                // The value is split on commas before brackets are stripped, so each entry needs
                // its own brackets or none. [a:b],[c:d] gives a:b and c:d, but [a:b, c:d] gives
                // [a:b and c:d] with the stray brackets kept.
                for (String entry : blacklistProp.split(",")) {
                    entry = entry.trim();
                    // Only one enclosing pair is removed. [] becomes empty and is dropped by the
                    // check below, as are the blanks from a,,b.
                    if (entry.startsWith("[") && entry.endsWith("]")) {
                        entry = entry.substring(1, entry.length() - 1);
                    }
                    if (!entry.isEmpty()) {
                        blacklist.add(entry);
                    }
                }
            }
            SPELLSTONE_BLACKLIST = blacklist;
            AGGRESSIVE_CUBE_ENABLED = Boolean.parseBoolean(props.getProperty("aggressive_cube", "true"));
            TURKISH_LOCALE_FIX_ENABLED = Boolean.parseBoolean(props.getProperty("turkish_locale_fix", "false"));
        } catch (IOException e) {
            LOGGER.warn("Failed to load Celestweaks mixin config, using defaults", e);
        }
    }

    private static void saveDefaults() {
        // The result of mkdirs is ignored. If the directory still cannot be made, FileWriter
        // throws and the error is logged, but loadConfig still applies its in-memory defaults, and
        // the next start tries to create the file again.
        CONFIG_FILE.getParentFile().mkdirs();

        try (BufferedWriter writer = new BufferedWriter(new FileWriter(CONFIG_FILE))) {
            writer.write("# NOTE: THIS MOD IS IN BETA AND INJECTS INTO MANY DIFFERENT MODS\n");
            writer.write("# STABILITY NOT GUARANTEED, PROCEED AT YOUR OWN RISK\n");
            writer.write("# Celestweaks Config - 1.19.2\n\n");
            writer.write("# Setting a patch to false is equivalent to default behavior (i.e. it completely disables the fix and related modifications). If the per-module toggles are set to false, it will disable every patch below, regardless of the per-patch value. If true, it will respect the per-patch toggle\n\n");
            writer.write("# All config changes requires restart\n\n");
            writer.write("# Hi, if this mod ever updates and introduces new configs, please delete this config file and maybe save your changes so it can regenerate with the new config options. I don't actually know what I'm doing when it comes to this whole minecraft modding thing, so this is the best I can do for now, sorry for any inconveniences\n\n");
            // Values are written from the fields, which still hold their initialisers here because
            // saveDefaults runs only before any load, so the file matches what is in memory.
            writer.write("celescolor=" + CELESCOLOR_ENABLED + "\n");
            writer.write("# Toggles celescolor, a clientside patch that adds the cyan-gold tooltip of celestial weapons from 1.20.1 to 1.19.2\n");
            writer.write("# Will overwrite all other colors (i.e. Apotheosis reforges)\n\n\n");
            writer.write("curios_fix=" + CURIOS_ENABLED + "\n");
            writer.write("# Toggles all (attempted) fixes for Curios, which stops curios that either occupy transient slots (e.g. charms equipped in slots granted by Leather Belt from Relics) or curios that are condition-gated (e.g. charms exclusive to the Ring of the Seven Curses from Enigmatic Legacy) from unequipping upon relogging and/or respawning/dimension changes, which can prevent item loss in case of crashes or similar occurrences\n\n");
            writer.write("#--------------------------------------------------\n");
            writer.write("seven_curses=" + SEVEN_CURSES_ENABLED + "\n");
            writer.write("# [EXPERIMENTAL FIX] When true, forces isTheCursedOne to always be true before the player loads in, preventing curios that are exclusive to the Ring of the Seven Curses from auto-unequipping upon relogs. In theory, because this disables the moment the player logs, it should be impossible to exploit this to equip exclusive curios without the ring, but even if not, most Seven Curses exclusive curios have runtime checks\n");
            writer.write("#--------------------------------------------------\n\n");
            writer.write("enigmatic_addons=" + ENIGMATIC_ADDONS_ENABLED + "\n");
            writer.write("# Toggles all Enigmatic Addons-related patches\n\n");
            writer.write("#--------------------------------------------------\n");
            writer.write("primeval_impact=" + GAMBLING_SIMULATOR_ENABLED + "\n");
            writer.write("# \"Wherever you go, whatever life throws at you...In Minecraft, the stars in the sky will always have a place for you\"\n\n");
            writer.write("# (The code requires a player close to the Primeval Cube. Please ensure that you are the nearest player to the cube you activated (a concern in multiplayer, since if someone is closer to your cube, they can potentially receive the acknowledgment of the cosmos instead) and that you are within 64 blocks of it, otherwise custom logic will not occur, and Primeval Cube will behave as if this was not enabled) Thanks, and happy rolling~\n\n");
            writer.write("charm_of_malice=" + CHARM_OF_MALICE_ENABLED + "\n");
            writer.write("# When true, allows the Totem of Malice to be equipped in the charm slot\n");
            writer.write("#--------------------------------------------------\n\n");
            writer.write("enigmatic_legacy=" + ENIGMATIC_LEGACY_ENABLED + "\n");
            writer.write("# Toggles all Enigmatic Legacy-related patches\n\n");
            writer.write("#--------------------------------------------------\n");
            writer.write("harming_potion_fix=" + HARMING_POTION_FIX_ENABLED + "\n");
            writer.write("# When true, applies a \"fix\" that allows the spellstones which provide a form of effect immunity to also work on Splash Potions of Harming, the spellstones being Pearl of the Void, Non-Euclidean Cube, and Heart of Creation. (I'm unsure if this is intended, but considering it successfully blocks the instant_damage effect when applied using /effect, the splash potion should work the same\n\n");
            writer.write("creation_heart_buff=" + CREATION_HEART_BUFF_ENABLED + "\n");
            writer.write("# When true, gives the Heart of Creation +1 spellstone slots when equipped. Note: this patch also automatically overrides the SpellstonesMultiequip config option for Enigmatic Legacy to be true, otherwise this would be useless\n\n");
            writer.write("intelligent_spellstones=" + INTELLIGENT_SPELLSTONES_ENABLED + "\n");
            writer.write("# When true, the Non-Euclidean Cube and the Heart of Creation will not clear the negative effects defined below\n\n");
            writer.write("# Format: [modid:effect_name], separate entries with commas\n");
            // Written as a literal rather than from SPELLSTONE_BLACKLIST, which is still empty at
            // this point. loadConfig sets the same entry by hand on first run, so the two must be
            // changed together.
            writer.write("spellstone_blacklist=[l2complements:emerald_splash]\n\n");
            writer.write("aggressive_cube=" + AGGRESSIVE_CUBE_ENABLED + "\n");
            writer.write("# When true, alters Non-Euclidean Cube logic to used tick-based enforcement to clear negative effects, like the Pearl of the Void and the Heart of Creation. Useful in some modpack contexts if certain negative effects are not cleared by the Cube. This can be disabled in vanilla, or if all negative effects in your Minecraft environment are properly neutralized by the Cube\n");
            writer.write("#--------------------------------------------------\n\n");
            // This is the only toggle that defaults to false, and its fallback in loadConfig is
            // also false, so a missing key leaves the fix off.
            writer.write("turkish_locale_fix=" + TURKISH_LOCALE_FIX_ENABLED + "\n");
            writer.write("# [EXPERIMENTAL FIX] When true, toggles the clientside Turkish locale fix, which works by detecting if your locale is Turkish, and if so, sets it to ROOT. This might resolve crashes caused by Turkish OS / JVM locale. Only enable if you are experiencing crashes related to this issue\n\n");

            LOGGER.info("Created Celestweaks mixin config at {}", CONFIG_FILE.getPath());
        } catch (IOException e) {
            LOGGER.error("Failed to write Celestweaks config", e);
        }
    }
}
