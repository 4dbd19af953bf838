/*
 * Drives the mod through ExampleHost: entrypoints load once; each test gets a fresh world, the
 * player at block (8, 64, 8) with the compass, then places containers, ticks and checks a frame's
 * flushed boxes.
 */
package org.hp.treasure_compass;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;
import org.junit.jupiter.api.*;

class TreasureCompassTest {
    private static final class_1799 COMPASS = new class_1799(Treasure_compass.TREASURE_COMPASS);
    private class_1657 player;
    private class_638 world;

    @BeforeAll
    static void loadMod() throws Exception {
        loadEntrypoints();
    }

    @BeforeEach
    void setUp() {
        // Static config, reset to the defaults ConfigTest expects.
        Config.scanIntervalTicks = 10;
        Config.scanRadius = 16;
        Config.scanVerticalRadius = 16;
        player = enterWorld();
        world = player.method_37908();
        tick(1); // not held yet: clears what an earlier test found
        player.mainHand = COMPASS;
    }

    @Test
    void mainEntrypointRegistersTheCompassInTheToolsTab() {
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(1, tools.items.size());
        assertEquals("treasure_compass:treasure_compass", class_7923.field_41178.method_10221(tools.items.get(0)).toString());
        assertEquals(1, tools.items.get(0).maxCount);
    }

    @Test
    void scanFindsOnlyTheUnopenedContainersAndCartsInRangeAndLoaded() {
        player.mainHand = class_1799.field_8037;
        player.offHand = COMPASS;
        // Radius 8 excludes the chest at y 73, nine above 64; x 25 is 17 from x 8, past 16.
        Config.scanVerticalRadius = 8;
        container(world, 10, 64, 12, Set.of(UUID.randomUUID()));
        container(world, 3, 60, 3, null);
        container(world, 5, 64, 5, Set.of(player.method_5667()));
        container(world, 25, 64, 8, null);
        container(world, 8, 73, 8, null);
        container(world, 8, 64, -4, null);
        cart(world, 2, null);
        cart(world, 4, Set.of(player.method_5667()));
        cart(world, 25, null);
        tick(1);
        List<String> corners = frame().stream().map(box -> String.format("%.2f %.2f %.2f", box[0], box[1], box[2])).toList();
        // Kept: chest (3, 60, 3) at 3 - 8.5 - 0.02 = -5.52, y 60 - 65.62 - 0.02 = -5.64; chest
        // (10, 64, 12), opened by another UUID; cart x 2.
        assertEquals(List.of("-5.52 -5.64 -5.52", "1.48 -1.64 3.48", "-6.52 -1.64 -5.52"), corners);
    }

    @Test
    void scansEveryIntervalPlusOneTicksAndLettingGoClears() {
        Config.scanIntervalTicks = 2;
        // The first held tick scans before the chest exists; the next two skip, the third finds
        // it, so scans come interval + 1 = 3 ticks apart.
        tick(1);
        container(world, 10, 64, 12, null);
        tick(2);
        assertTrue(frame().isEmpty());
        tick(1);
        assertEquals(1, frame().size());
        // One tick without the compass clears outlines, and the next held tick scans at once.
        player.mainHand = class_1799.field_8037;
        tick(1);
        player.mainHand = COMPASS;
        assertTrue(frame().isEmpty());
        tick(1);
        assertEquals(1, frame().size());
    }

    @Test
    void outlinesAreCameraRelativeGrownAndGoldAndSkipStaleCartsAndMissingConsumers() {
        container(world, 10, 64, 12, null);
        cart(world, 2, null);
        LootrChestMinecartEntity removed = cart(world, 4, null);
        tick(1);
        removed.method_31472();
        List<double[]> boxes = frame();
        assertEquals(2, boxes.size());
        // Chest (10, 64, 12): 13 + 0.02 - 8.5 = 4.52; the discarded cart at x 4 is skipped.
        assertArrayEquals(new double[] {1.48, -1.64, 3.48, 2.52, -0.6, 4.52, 1, 0.72, 0.08, 0.95}, boxes.get(0), 1e-6);
        assertArrayEquals(new double[] {-6.52, -1.64, -5.52, -5.48, -0.9, -4.48, 1, 0.72, 0.08, 0.95}, boxes.get(1), 1e-6);
        // An empty client world with no new tick leaves one of the two boxes.
        class_310.method_1551().field_1687 = new class_638();
        assertEquals(1, frame().size());
        assertDoesNotThrow(() -> render(null));
    }
}
