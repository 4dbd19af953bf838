// Stand-in: Minecraft 1.21.1 VertexFormats.
package net.minecraft;

public final class class_290 {
    public static final class_293 field_29337 = new class_293();
}
