// Stand-in for Minecraft's World, flat.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final class_5819 field_9229 = new Random()::nextFloat;
    final double groundY = 64; public long time;
    public boolean method_8608() { return false; }
    public long method_8510() { return time; }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, java.util.function.Predicate<? super T> predicate) {
        // Tests positions, not entity boxes as Minecraft does.
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e)).map(type::cast).filter(predicate).toList();
    }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Position, volume and pitch are ignored.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { System.out.println("[sound] " + sound.id()); }
}
