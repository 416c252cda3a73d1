// Stand-in for Minecraft's HitResult.
package net.minecraft;

public abstract class class_239 {
    /**
     * Has no entity type, unlike Minecraft.
     */
    public enum class_240 { field_1333, field_1332 }
    class_243 pos; class_240 type;
    class_239(class_243 pos, class_240 type) { this.pos = pos; this.type = type; }
    public class_240 method_17783() { return type; }
    public class_243 method_17784() { return pos; }
}
