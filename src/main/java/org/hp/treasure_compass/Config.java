/*
 * Loads three scan settings from a key = value text file in the Fabric config directory, and
 * writes a file with the default values when none exists. load first collects every line into a
 * map, then readInt validates each setting. The public static fields are assigned only at the end,
 * so any exception during the read leaves all three at their defaults.
 */
package org.hp.treasure_compass;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public final class Config {
    /**
     * Public and mutable: load overwrites all three on every call, and the client reads them on
     * each scan.
     */
    public static int scanIntervalTicks = 10;
    public static int scanRadius = 16;
    public static int scanVerticalRadius = 16;

    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("treasure_compass-common.toml");

    private Config() {
    }

    public static void load() {
        int interval = 10;
        int radius = 16;
        int verticalRadius = 16;
        try {
            if (Files.exists(CONFIG_FILE)) {
                List<String> lines = Files.readAllLines(CONFIG_FILE, StandardCharsets.UTF_8);
                Map<String, String> values = new HashMap<>();
                for (String line : lines) {
                    String trimmed = line.trim();
                    if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                        continue;
                    }
                    int separator = trimmed.indexOf('=');
                    // A separator at index 0 (as in "= 5") or no separator at all skips the line;
                    // a repeated key keeps its last value.
                    if (separator <= 0) {
                        continue;
                    }
                    String key = trimmed.substring(0, separator).trim();
                    String value = trimmed.substring(separator + 1).trim();
                    values.put(key, value);
                }
                // Out-of-range values fall back instead of clamping: scanRadius = 200 gives 16,
                // not 128.
                interval = readInt(values, "scanIntervalTicks", 10, 1, Integer.MAX_VALUE);
                radius = readInt(values, "scanRadius", 16, 1, 128);
                verticalRadius = readInt(values, "scanVerticalRadius", 16, 1, 128);
            } else {
                Files.createDirectories(CONFIG_FILE.getParent());
                Files.writeString(CONFIG_FILE, "scanIntervalTicks = 10\nscanRadius = 16\nscanVerticalRadius = 16\n", StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException ignored) {
        }
        scanIntervalTicks = interval;
        scanRadius = radius;
        scanVerticalRadius = verticalRadius;
    }

    private static int readInt(Map<String, String> values, String key, int fallback, int minimum, int maximum) {
        try {
            // A missing key yields null, which parseInt rejects, so absent settings, quoted
            // numbers and text such as "16 # note" all return fallback.
            int value = Integer.parseInt(values.get(key));
            return value >= minimum && value <= maximum ? value : fallback;
        } catch (RuntimeException ignored) {
            return fallback;
        }
    }
}
