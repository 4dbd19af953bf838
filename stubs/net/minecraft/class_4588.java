// Stand-in: Minecraft 1.21.1 VertexConsumer: keeps boxes drawn, {x1, y1, z1, x2, y2, z2, r, g, b, a}, and flushed.
package net.minecraft;

import java.util.*;

public class class_4588 {
    public final List<double[]> boxes = new ArrayList<>();
    public final List<double[]> flushed = new ArrayList<>();
}
