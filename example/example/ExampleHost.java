// The example: plays the host (Fabric Loader and the game) on the stand-ins in stubs/.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import noobanidus.mods.lootr.common.block.entity.LootrChestBlockEntity;
import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;
import org.hp.treasure_compass.Treasure_compass;
import org.hp.treasure_compass.client.TreasureCompassRenderLayer;

/**
 * Helpers that play loader and client for main and the tests: entrypoints first, then a world,
 * Lootr chests and carts, ticks and frames.
 */
public final class ExampleHost {
    /**
     * The player box from enterWorld spans 8.2 to 8.8 in x and z from y 64, so 8.5 is its centre
     * and 65.62 lies 1.62 above its feet.
     */
    public static final class_243 PLAYER_EYES = new class_243(8.5, 65.62, 8.5);

    /** Creates the classes that fabric.mod.json's entrypoints name and calls them, main then client. */
    public static void loadEntrypoints() throws Exception {
        // A missing main or client array gives null, and its for loop then throws a
        // NullPointerException.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Sets on the client a world with chunks (0, 0) and (1, 0) loaded, and a player at block (8, 64, 8). */
    public static class_1657 enterWorld() {
        // A new world each call drops earlier chests and carts; chunks (0, 0) and (1, 0) cover x 0
        // to 31, z 0 to 15.
        class_638 world = new class_638();
        world.loadChunk(0, 0);
        world.loadChunk(1, 0);
        class_1657 player = new class_1657(world, new class_238(8.2, 64, 8.2, 8.8, 65.8, 8.8));
        // method_1551 returns one shared client, so these fields are replaced on each call.
        class_310.method_1551().field_1687 = world;
        class_310.method_1551().field_1724 = player;
        return player;
    }

    public static void container(class_638 world, int x, int y, int z, Set<UUID> openers) {
        LootrChestBlockEntity chest = new LootrChestBlockEntity();
        chest.openers = openers;
        world.setBlockEntity(new class_2338(x, y, z), chest);
    }

    /**
     * x 2 gives bottom centre (2.5, 64, 3.5), so block (2, 64, 3).
     */
    public static LootrChestMinecartEntity cart(class_638 world, double x, Set<UUID> openers) {
        LootrChestMinecartEntity cart = new LootrChestMinecartEntity(world, new class_238(x, 64, 3, x + 1, 64.7, 4));
        cart.openers = openers;
        world.entities.add(cart);
        return cart;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
        }
    }

    /**
     * The consumers pass through as given, even null.
     */
    public static void render(class_4597 consumers) {
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), consumers, new class_4184(PLAYER_EYES)));
    }

    /** One frame into an Immediate: the boxes the mod flushed through its layer. */
    public static List<double[]> frame() {
        class_4597.class_4598 immediate = new class_4597.class_4598();
        render(immediate);
        // Only flushed boxes come back; any drawn but never passed to method_22994 are left out.
        return immediate.getBuffer(TreasureCompassRenderLayer.seeThroughLines()).flushed;
    }

    public static void main(String[] args) throws Exception {
        // The game directory, where the config goes.
        System.setProperty("gameDir", System.getProperty("gameDir", "target/run"));
        // Runs after gameDir is set, as FabricLoader reads that property for the config directory.
        loadEntrypoints();
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // tools.items ends up holding whatever the main entrypoint added to the tools tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        tools.items.forEach(item -> System.out.println("Tools tab holds " + class_7923.field_41178.method_10221(item) + ", stack size " + item.maxCount));
        class_1657 player = enterWorld();
        class_638 world = player.method_37908();
        container(world, 10, 64, 12, null); // not opened
        container(world, 5, 64, 5, Set.of(player.method_5667())); // opened by this player
        container(world, 30, 64, 8, null); // beyond scanRadius
        // z -4 lies in chunk (0, -1), since floor(-4 / 16) is -1, which enterWorld never loads.
        container(world, 8, 64, -4, null); // chunk not loaded
        cart(world, 2, Set.of()); // not opened
        player.mainHand = new class_1799(Treasure_compass.TREASURE_COMPASS);
        tick(3);
        print("Compass held, 3 ticks");
        player.mainHand = class_1799.field_8037;
        tick(1);
        print("Compass gone, 1 tick");
    }

    private static void print(String when) {
        List<double[]> boxes = frame();
        System.out.println(when + ": " + (boxes.isEmpty() ? "nothing drawn" : "flushed through " + TreasureCompassRenderLayer.seeThroughLines()));
        // Boxed because printf takes Object varargs: ten values, two corners then RGBA.
        boxes.forEach(box -> System.out.printf("  box (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f) colour (%.2f, %.2f, %.2f, %.2f)%n",
                Arrays.stream(box).boxed().toArray()));
    }
}
