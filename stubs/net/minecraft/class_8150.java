// Stand-in for Minecraft's InteractionEntity.
package net.minecraft;

public class class_8150 extends class_1297 {
    class_8150(class_1937 world) { super(world); }
}
