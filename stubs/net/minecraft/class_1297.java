// Stand-in: Minecraft 1.21.1 Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_638 world;
    private final class_238 box;
    private boolean removed;

    public class_1297(class_638 world, class_238 box) {
        this.world = world;
        this.box = box;
    }

    public boolean method_31481() { return removed; }

    /**
     * Only sets the flag; Minecraft's discard also removes the entity from the world.
     */
    public void method_31472() { removed = true; }

    public class_638 method_37908() { return world; }

    public class_238 method_5829() { return box; }

    /** The block holding the bottom centre of the box. */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor((box.field_1323 + box.field_1320) / 2), (int) Math.floor(box.field_1322),
                (int) Math.floor((box.field_1321 + box.field_1324) / 2));
    }

    public UUID method_5667() { return uuid; }
}
