// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Always returns true, even for an entity already present.
     */
    public boolean method_8649(class_1297 entity) { super.method_8649(entity); net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD.listeners.forEach(l -> l.onLoad(entity, this)); return true; }
}
