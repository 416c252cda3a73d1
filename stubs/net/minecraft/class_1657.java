// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    final class_1661 inventory = new class_1661();
    class_1799 mainHand = class_1799.field_8037;
    public static final double EYE_HEIGHT = 1.62; public boolean creative;
    class_1657(class_1937 world) { super(world); }

    public class_1799 method_6047() { return mainHand; }
    /**
     * Offhand stacks are ignored here, unlike Minecraft.
     */
    public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_7337() { return creative; }
    /**
     * Overlay is ignored, and every message prints as chat.
     */
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("[chat] " + message); }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(world, stack.method_7972(), x, y + 1.32, z);
        return world.method_8649(item) ? item : null;
    }
}
