// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    class_1542(class_1937 world, class_1799 stack, double x, double y, double z) { super(world); method_5814(x, y, z); data = data.put("Item", stack.nbt); }
    public void method_6975() {} // no pickups here
}
