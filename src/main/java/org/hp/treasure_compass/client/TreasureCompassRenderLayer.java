/*
 * Builds one shared line layer that the client highlighter fetches a buffer from and later
 * flushes.
 */
package org.hp.treasure_compass.client;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;

/**
 * Subclassing class_1921 lets the builder chain below reach its protected static fields through
 * this class.
 */
public final class TreasureCompassRenderLayer extends class_1921 {
    /**
     * Created once at class initialization with a fixed name and an expected buffer size of 1536.
     */
    private static final class_1921 SEE_THROUGH_LINES = class_1921.method_24049(
            "treasure_compass_see_through_lines",
            class_290.field_29337,
            class_293.class_5596.field_27377,
            1536,
            false,
            false,
            class_1921.class_4688.method_23598()
                    .method_34578(TreasureCompassRenderLayer.field_29433)
                    .method_23615(TreasureCompassRenderLayer.field_21370)
                    .method_23604(TreasureCompassRenderLayer.field_21346)
                    .method_23616(TreasureCompassRenderLayer.field_21350)
                    .method_23603(TreasureCompassRenderLayer.field_21345)
                    .method_23617(false)
    );

    private TreasureCompassRenderLayer(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize,
                                       boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable endAction) {
        super(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent, startAction, endAction);
    }

    /**
     * Always returns the same instance, so render's getBuffer call and its flush refer to one
     * layer object.
     */
    public static class_1921 seeThroughLines() {
        return SEE_THROUGH_LINES;
    }
}
