// Stand-in: Minecraft 1.21.1 VertexConsumerProvider, and its Immediate with one buffer a layer.
package net.minecraft;

import java.util.*;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final Map<class_1921, class_4588> buffers = new HashMap<>();

        public class_4588 getBuffer(class_1921 layer) { return buffers.computeIfAbsent(layer, key -> new class_4588()); }

        /** draw: flushes what the layer's buffer holds. */
        public void method_22994(class_1921 layer) {
            class_4588 buffer = getBuffer(layer);
            buffer.flushed.addAll(buffer.boxes);
            buffer.boxes.clear();
        }
    }
}
