// Stand-in for Minecraft's DisplayEntity and its ItemDisplayEntity.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    class_8113(class_1937 world) { super(world); }

    public static class class_8122 extends class_8113 {
        class_8122(class_1937 world) { super(world); }
    }
}
