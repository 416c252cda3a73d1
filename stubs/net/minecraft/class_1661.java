// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public final java.util.List<class_1799> main = new java.util.ArrayList<>();
    public boolean method_7394(class_1799 stack) {
        if (main.size() == 36) return false;
        // Never merges into existing stacks, unlike Minecraft.
        main.add(stack.method_7972()); stack.nbt = stack.nbt.putByte("Count", (byte) 0); return true;
    }
}
