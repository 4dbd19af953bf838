// Stand-in: Minecraft 1.21.1 MatrixStack.
package net.minecraft;

public class class_4587 {
}
