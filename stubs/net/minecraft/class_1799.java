// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import net.kyori.adventure.nbt.*;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(CompoundBinaryTag.empty().putString("id", "minecraft:air"));
    CompoundBinaryTag nbt;
    class_1799(CompoundBinaryTag nbt) { this.nbt = nbt; }
    public boolean method_7960() { return nbt.getString("id").equals("minecraft:air") || nbt.getByte("Count") <= 0; }
    public class_1799 method_7972() { return new class_1799(nbt); }
    public static class_1799 method_7915(class_2487 nbt) { return new class_1799(nbt.tag); }
    public class_2487 method_7953(class_2487 nbt) { nbt.tag = nbt.tag.put(this.nbt); return nbt; }
    /**
     * Prints SNBT here, unlike Minecraft's count-and-item text.
     */
    public String toString() { return new class_2487(nbt).toString(); }
}
