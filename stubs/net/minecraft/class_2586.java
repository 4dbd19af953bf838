// Stand-in: Minecraft 1.21.1 BlockEntity.
package net.minecraft;

public class class_2586 {
}
