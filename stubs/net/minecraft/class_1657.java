// Stand-in: Minecraft 1.21.1 PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;

    public class_1657(class_638 world, class_238 box) { super(world, box); }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_6079() { return offHand; }
}
