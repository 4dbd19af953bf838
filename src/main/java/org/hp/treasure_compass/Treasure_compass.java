/*
 * Registers the compass item when the class is initialized; at mod start it loads Config and adds
 * that item to one item group's entries through an event.
 */
package org.hp.treasure_compass;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Treasure_compass implements ModInitializer {

    public static final String MODID = "treasure_compass";

    public static final class_1792 TREASURE_COMPASS = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(Treasure_compass.MODID, "treasure_compass"),
            new class_1792(new class_1792.class_1793().method_7889(1))
    );

    @Override
    public void onInitialize() {
        // Loaded once here; the client tick later reads the resulting static fields.
        Config.load();

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(TREASURE_COMPASS);
        });

    }
}
