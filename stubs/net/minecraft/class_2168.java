// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

public record class_2168(class_3222 player, int level) {
    public class_3222 method_9207() { return player; }
    public boolean method_9259(int required) { return level >= required; }
    public void method_9213(class_2561 message) { System.out.println("[error] " + message); }
    /**
     * broadcastToOps is ignored, and feedback only prints.
     */
    public void method_9226(java.util.function.Supplier<class_2561> feedback, boolean broadcastToOps) { System.out.println("[feedback] " + feedback.get()); }
}
