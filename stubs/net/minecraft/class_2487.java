// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import net.kyori.adventure.nbt.*;

public class class_2487 implements class_2520 {
    CompoundBinaryTag tag;
    public class_2487() { this(CompoundBinaryTag.empty()); }
    class_2487(CompoundBinaryTag tag) { this.tag = tag; }
    public class_2520 method_10566(String key, class_2520 element) {
        // Returns the old value only if it was a compound, where Minecraft returns any prior
        // element.
        class_2520 old = tag.get(key) instanceof CompoundBinaryTag compound ? new class_2487(compound) : null;
        tag = tag.put(key, ((class_2487) element).tag); return old;
    }
    public void method_10582(String key, String value) { tag = tag.putString(key, value); }
    public void method_10569(String key, int value) { tag = tag.putInt(key, value); }
    public void method_10548(String key, float value) { tag = tag.putFloat(key, value); }
    public String toString() { try { return TagStringIO.get().asString(tag); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); } }
}
