// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(java.util.function.Function<class_1937, T> factory) {
    public static final class_1299<class_8113.class_8122> field_42456 = new class_1299<>(class_8113.class_8122::new);
    public static final class_1299<class_8150> field_42623 = new class_1299<>(class_8150::new);
    /**
     * Never null here, unlike Minecraft's nullable create.
     */
    public T method_5883(class_1937 world) { return factory.apply(world); }
}
