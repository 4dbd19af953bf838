// Stand-in: Minecraft 1.21.1 VertexFormat.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27377
    }
}
