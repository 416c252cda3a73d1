// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;
import net.kyori.adventure.nbt.*;

public abstract class class_1297 {
    final class_1937 world; final Set<String> tags = new LinkedHashSet<>();
    double x, y, z; float yaw, pitch; CompoundBinaryTag data = CompoundBinaryTag.empty();
    class_1297(class_1937 world) { this.world = world; }

    public Set<String> method_5752() { return tags; }
    /**
     * Adds tags without limit, while Minecraft refuses them past 1024.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36454() { return yaw; }
    public class_1937 method_37908() { return world; }
    public void method_31472() { world.entities.remove(this); }
    /**
     * Any entity not in the world list counts as removed, even one that was never spawned.
     */
    public boolean method_31481() { return !world.entities.contains(this); }

    public class_2487 method_5647(class_2487 nbt) {
        ListBinaryTag pos = ListBinaryTag.from(java.util.stream.DoubleStream.of(x, y, z).mapToObj(DoubleBinaryTag::doubleBinaryTag).toList());
        nbt.tag = nbt.tag.put(data).put("Pos", pos).put("Tags", ListBinaryTag.from(tags.stream().map(StringBinaryTag::stringBinaryTag).toList()));
        return nbt;
    }
    public void method_5651(class_2487 nbt) {
        ListBinaryTag pos = nbt.tag.getList("Pos");
        method_5814(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        nbt.tag.getList("Tags").forEach(tag -> tags.add(((StringBinaryTag) tag).value()));
        data = nbt.tag.remove("Pos").remove("Tags");
    }

    /**
     * Hits only flat ground at the world's ground height, and tickDelta and includeFluids are
     * ignored.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        double eyeY = y + class_1657.EYE_HEIGHT, p = Math.toRadians(pitch), w = Math.toRadians(yaw), distance = (eyeY - world.groundY) / Math.sin(p);
        boolean hit = eyeY > world.groundY && distance >= 0 && distance <= maxDistance;
        double d = hit ? distance : maxDistance, h = d * Math.cos(p);
        return new class_3965(new class_243(x - Math.sin(w) * h, eyeY - Math.sin(p) * d, z + Math.cos(w) * h), hit ? class_239.class_240.field_1332 : class_239.class_240.field_1333);
    }
}
