/*
 * Mod entry point that wires up the lootspots command, the interaction handler and the respawn
 * timers. Pending refills live in the static TASKS list. scheduleTask fills it from the handler
 * and from ENTITY_LOAD, and the end of each server tick drains it, calling restoreLoot once a
 * task's world time reaches its respawnAt. The list lives only in memory; the respawn_at_ tag on
 * each looted interaction is what lets ENTITY_LOAD rebuild a task when the entity loads again.
 */
package privovex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_3218;
import net.minecraft.class_8150;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrivoVex implements ModInitializer {
    public static final String MOD_ID = "lootspots";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static class DelayedTask {
        class_8150 interaction; class_3218 world; long respawnAt;
        DelayedTask(class_8150 interaction, class_3218 world, long respawnAt) { this.interaction = interaction; this.world = world; this.respawnAt = respawnAt; }
    }

    private static final List<DelayedTask> TASKS = new ArrayList<>();

    public static void scheduleTask(class_8150 interaction, class_3218 world, long respawnAt) {
        // Drops any earlier task for the same interaction, so each interaction has at most one
        // pending refill and a reschedule replaces the old time.
        TASKS.removeIf(t -> t.interaction.equals(interaction));
        TASKS.add(new DelayedTask(interaction, world, respawnAt));
    }

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> PutCommand.register(dispatcher));

        ItemDisplayInteractHandler interactHandler = new ItemDisplayInteractHandler();
        UseEntityCallback.EVENT.register(interactHandler::onInteractEntity);

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_8150 interaction && interaction.method_5752().contains("put_interaction") && interaction.method_5752().contains("looted")) {
                // Stays 0 when no respawn_at_ tag parses; then nothing is scheduled and the spot
                // stays looted. Eleven is the length of "respawn_at_".
                long respawnAt = 0;
                for (String tag : interaction.method_5752()) {
                    if (tag.startsWith("respawn_at_")) try { respawnAt = Long.parseLong(tag.substring(11)); } catch (Exception e) {}
                }
                if (respawnAt > 0) {
                    // A refill time that passed while the entity was unloaded is applied at once.
                    if (world.method_8510() >= respawnAt) ItemDisplayInteractHandler.restoreLoot(interaction, world);
                    else scheduleTask(interaction, world, respawnAt);
                }
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<DelayedTask> iterator = TASKS.iterator();
            while (iterator.hasNext()) {
                DelayedTask task = iterator.next();
                // A task whose interaction has been removed, as the admin branch does, is dropped
                // without restoring; removing through the iterator keeps the loop valid while
                // deleting.
                if (task.interaction.method_31481()) { iterator.remove(); continue; }
                if (task.world.method_8510() >= task.respawnAt) {
                    ItemDisplayInteractHandler.restoreLoot(task.interaction, task.world);
                    iterator.remove();
                }
            }
        });

        LOGGER.info("LootSpots: Smart saving and translation system activated!");
    }
}
