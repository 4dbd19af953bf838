/*
 * Checks Config.load against a file in the loader's config directory: a missing file gives
 * defaults 10, 16, 16 and is written out; an existing one is read line by line.
 */
package org.hp.treasure_compass;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void missingFileIsWrittenWithDefaultsAndAFileIsReadKeyByKey() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("treasure_compass-common.toml");
        Files.deleteIfExists(file);
        // Non-default first, so the assert proves load resets it.
        Config.scanRadius = 3;
        Config.load();
        assertEquals(List.of(10, 16, 16), List.of(Config.scanIntervalTicks, Config.scanRadius, Config.scanVerticalRadius));
        assertEquals("scanIntervalTicks = 10\nscanRadius = 16\nscanVerticalRadius = 16\n", Files.readString(file));

        // An existing file: keyless lines skipped, the last of a key wins, bad values fall back alone.
        Files.writeString(file, "# note\n\nscanRadius 2\n= 3\nscanIntervalTicks = often\nscanRadius = 5\nscanRadius = 6\nscanVerticalRadius = 129\n");
        Config.load();
        // scanRadius takes the later 6; often and 129 drop back to 10 and 16 alone.
        assertEquals(List.of(10, 6, 16), List.of(Config.scanIntervalTicks, Config.scanRadius, Config.scanVerticalRadius));
    }
}
