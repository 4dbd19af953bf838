// Stand-in: Minecraft 1.21.1 ItemGroups (the tab key as an id).
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools");
}
