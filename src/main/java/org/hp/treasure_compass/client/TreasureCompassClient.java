/*
 * Outlines nearby blocks whose block entity implements ILootrBlockEntity, and entities
 * implementing ILootrCart, while isHoldingCompass finds the registered compass item. A tick
 * handler counts down and periodically runs scan, which fills two static lists with targets whose
 * openers set lacks this player's id. A render handler then draws a padded gold box around each,
 * offset by the camera position. Both lists are cleared whenever the level, the player or the
 * compass is missing.
 */
package org.hp.treasure_compass.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_761;

import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;
import noobanidus.mods.lootr.common.api.data.entity.ILootrCart;

import org.hp.treasure_compass.Config;
import org.hp.treasure_compass.Treasure_compass;

public final class TreasureCompassClient implements ClientModInitializer {
    private static final float GOLD_RED = 1.0F;
    private static final float GOLD_GREEN = 0.72F;
    private static final float GOLD_BLUE = 0.08F;
    private static final float GOLD_ALPHA = 0.95F;
    /**
     * Filled by scan and read by render; emptied at the start of each scan, so entries from an
     * earlier scan never linger.
     */
    private static final List<class_2338> HIGHLIGHTED_BLOCKS = new ArrayList<>();
    private static final List<class_1297> HIGHLIGHTED_ENTITIES = new ArrayList<>();
    /**
     * Zero means the next tick scans at once, which is why tick resets it when the compass is not
     * held.
     */
    private static int ticksUntilScan;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(TreasureCompassClient::tick);
        WorldRenderEvents.AFTER_ENTITIES.register(TreasureCompassClient::render);
    }

    private static void tick(class_310 client) {
        class_1657 player = client.field_1724;
        if (client.field_1687 == null || player == null || !isHoldingCompass(player)) {
            clearHighlights();
            ticksUntilScan = 0;
            return;
        }

        if (ticksUntilScan > 0) {
            ticksUntilScan--;
            return;
        }

        scan(client.field_1687, player);
        // With scanIntervalTicks = 10 the counter needs ten more ticks to reach zero, so scans run
        // every 11 ticks; the max guards the public field against values below 1.
        ticksUntilScan = Math.max(1, Config.scanIntervalTicks);
    }

    private static void render(WorldRenderContext context) {
        if (HIGHLIGHTED_BLOCKS.isEmpty() && HIGHLIGHTED_ENTITIES.isEmpty()) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Checked again here, apart from tick, so drawing stops in any frame where this check
        // fails.
        if (client.field_1687 == null || client.field_1724 == null || !isHoldingCompass(client.field_1724) || context.consumers() == null) {
            return;
        }

        class_4587 matrices = context.matrixStack();
        class_4597 consumers = context.consumers();

        class_4588 vertexConsumer = consumers.getBuffer(TreasureCompassRenderLayer.seeThroughLines());
        class_243 camera = context.camera().method_19326();

        // Block corners are made camera-relative, then padded by 0.02 on every side: a block at x
        // = 5 with the camera at x = 3.5 spans 1.48 to 2.52.
        for (class_2338 blockPos : HIGHLIGHTED_BLOCKS) {
            double x = blockPos.method_10263() - camera.field_1352;
            double y = blockPos.method_10264() - camera.field_1351;
            double z = blockPos.method_10260() - camera.field_1350;
            class_761.method_22980(
                    matrices,
                    vertexConsumer,
                    x - 0.02,
                    y - 0.02,
                    z - 0.02,
                    x + 1.02,
                    y + 1.02,
                    z + 1.02,
                    GOLD_RED,
                    GOLD_GREEN,
                    GOLD_BLUE,
                    GOLD_ALPHA
            );
        }

        for (class_1297 entity : HIGHLIGHTED_ENTITIES) {
            // The list holds entities from the last scan, so any that method_31481 flags, or that
            // are now in a level other than the client's, are skipped.
            if (entity.method_31481() || entity.method_37908() != client.field_1687) {
                continue;
            }
            class_238 box = entity.method_5829().method_1014(0.02);
            class_761.method_22980(
                    matrices,
                    vertexConsumer,
                    box.field_1323 - camera.field_1352,
                    box.field_1322 - camera.field_1351,
                    box.field_1321 - camera.field_1350,
                    box.field_1320 - camera.field_1352,
                    box.field_1325 - camera.field_1351,
                    box.field_1324 - camera.field_1350,
                    GOLD_RED,
                    GOLD_GREEN,
                    GOLD_BLUE,
                    GOLD_ALPHA
            );
        }

        // The layer's lines are drawn out here only when the provider is a class_4597.class_4598;
        // otherwise nothing is flushed here.
        if (consumers instanceof class_4597.class_4598 immediate) {
            immediate.method_22994(TreasureCompassRenderLayer.seeThroughLines());
        }
    }

    private static boolean isHoldingCompass(class_1657 player) {
        return player.method_6047().method_31574(Treasure_compass.TREASURE_COMPASS)
                || player.method_6079().method_31574(Treasure_compass.TREASURE_COMPASS);
    }

    private static void scan(class_638 level, class_1657 player) {
        clearHighlights();

        // Guards against non-positive values written to the public Config fields after load.
        int radius = Math.max(1, Config.scanRadius);
        int verticalRadius = Math.max(1, Config.scanVerticalRadius);
        class_2338 center = player.method_24515();
        // The defaults give a 33 by 33 by 33 cube centred on the player's block, so 35,937
        // positions are checked per scan.
        class_2338 min = center.method_10069(-radius, -verticalRadius, -radius);
        class_2338 max = center.method_10069(radius, verticalRadius, radius);

        for (class_2338 blockPos : class_2338.method_10097(min, max)) {
            // Shifting by 4 turns block x and z into 16-block column indices, rounding down (x =
            // -1 gives -1); positions whose column fails this check are skipped before the block
            // entity is read.
            if (!level.method_8393(blockPos.method_10263() >> 4, blockPos.method_10260() >> 4)) {
                continue;
            }

            class_2586 blockEntity = level.method_8321(blockPos);
            if (!(blockEntity instanceof ILootrBlockEntity lootBlockEntity)) {
                continue;
            }

            // Skip containers this player has already opened
            Set<UUID> openers = lootBlockEntity.getClientOpeners();
            // A null openers set counts as unopened, so such containers are highlighted.
            if (openers == null || !openers.contains(player.method_5667())) {
                HIGHLIGHTED_BLOCKS.add(blockPos.method_10062());
            }
        }

        // The +1 on the far corner lets the box cover the last block fully: x from cx - 16 to cx +
        // 17 spans 33 blocks.
        class_238 searchBox = new class_238(
                min.method_10263(),
                min.method_10264(),
                min.method_10260(),
                max.method_10263() + 1,
                max.method_10264() + 1,
                max.method_10260() + 1
        );

        List<class_1297> entities = level.method_8333(null, searchBox, entity -> entity instanceof ILootrCart);

        for (class_1297 entity : entities) {
            if (!(entity instanceof ILootrCart lootCart)) {
                continue;
            }

            Set<UUID> openers = lootCart.getClientOpeners();
            if (openers == null || !openers.contains(player.method_5667())) {
                HIGHLIGHTED_ENTITIES.add(entity);
            }
        }
    }

    private static void clearHighlights() {
        HIGHLIGHTED_BLOCKS.clear();
        HIGHLIGHTED_ENTITIES.clear();
    }
}
