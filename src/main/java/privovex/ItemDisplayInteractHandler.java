/*
 * Turns a tagged interaction entity into a one-shot loot spot that refills after a delay. A player
 * with an empty main hand uses an interaction tagged put_interaction. onInteractEntity then finds
 * the put_item display entities within half a block of it, rebuilds a stack from a display's
 * item_data tag and hands it over. In the admin branch the whole spot is removed. Otherwise the
 * player gets a copy, the display is blanked to air, the interaction gets the tags looted and
 * respawn_at_<tick>, and PrivoVex is asked to call restoreLoot at that tick. restoreLoot undoes
 * those tags and writes the saved stack back into the displays.
 */
package privovex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_8113;
import net.minecraft.class_8150;

class ItemDisplayInteractHandler {

    public class_1269 onInteractEntity(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
        // Returns pass for the client-side world and for any hand other than field_5808, so each
        // click is handled once on the server even though the callback fires per hand.
        if (world.method_8608() || hand != class_1268.field_5808) return class_1269.field_5811;

        if (player.method_6047().method_7960() && entity instanceof class_8150 interaction) {
            if (interaction.method_5752().contains("put_interaction")) {

                // A looted spot ignores clicks until restoreLoot strips this tag.
                if (interaction.method_5752().contains("looted")) {
                    return class_1269.field_5811;
                }

                // A 1×1×1 box centred on the interaction; PutCommand puts the display 0.12 above
                // the interaction's position, well inside the 0.5 half-extent.
                class_238 searchBox = new class_238(
                        interaction.method_23317() - 0.5, interaction.method_23318() - 0.5, interaction.method_23321() - 0.5,
                        interaction.method_23317() + 0.5, interaction.method_23318() + 0.5, interaction.method_23321() + 0.5
                );

                List<class_8113.class_8122> displays = world.method_8390(class_8113.class_8122.class, searchBox,
                        target -> target.method_5752().contains("put_item"));

                for (class_8113.class_8122 display : displays) {
                    String itemDataStr = null;
                    for (String tag : display.method_5752()) {
                        if (tag.startsWith("item_data:")) {
                            // Ten is the length of the prefix "item_data:", so what remains is the
                            // stored stack NBT text.
                            itemDataStr = tag.substring(10);
                            break;
                        }
                    }

                    if (itemDataStr != null) {
                        try {
                            class_2487 itemNbt = class_2522.method_10718(itemDataStr);
                            class_1799 stack = class_1799.method_7915(itemNbt);

                            // 🌟 صلاحية المدير (أدمن) لمسح الموقع بالكامل 🌟
                            if (player.method_7337()) {
                                player.method_31548().method_7394(stack.method_7972()); // يعطي الأدمن الأداة
                                display.method_31472(); // يحذف الأداة من الأرض
                                interaction.method_31472(); // 🌟 يحذف الإطار 🌟
                                player.method_7353(class_2561.method_43471("message.lootspots.admin_removed"), false);
                            } else {
                                class_1799 stackToGive = stack.method_7972();
                                // Inserting shrinks stackToGive by what fit, so a non-empty
                                // remainder means the inventory was full. That remainder is
                                // dropped at the player and can be picked up at once, and only a
                                // full fit plays the pickup sound.
                                player.method_31548().method_7394(stackToGive);

                                if (!stackToGive.method_7960()) {
                                    class_1542 dropped = player.method_7328(stackToGive, false);
                                    if (dropped != null) {
                                        dropped.method_6975();
                                    }
                                } else {
                                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                            class_3417.field_15197, class_3419.field_15248, 0.2F, ((world.field_9229.method_43057() - world.field_9229.method_43057()) * 0.2F + 1.0F));
                                }

                                // The display is emptied by writing an air item into its NBT
                                // rather than discarded, so restoreLoot can refill it; its
                                // item_data tag stays and still holds the original stack.
                                class_2487 nbt = new class_2487();
                                display.method_5647(nbt);
                                class_2487 air = new class_2487();
                                air.method_10582("id", "minecraft:air");
                                air.method_10569("Count", 1);
                                nbt.method_10566("item", air);
                                display.method_5651(nbt);

                                interaction.method_5780("looted");
                                // Defaults to 1200 ticks when no respawn_time_ tag parses; a later
                                // valid tag overrides an earlier one and an unparsable one is
                                // ignored. Thirteen is the length of "respawn_time_".
                                int respawnTime = 1200;
                                for (String tag : interaction.method_5752()) {
                                    if (tag.startsWith("respawn_time_"))
                                        try {
                                            respawnTime = Integer.parseInt(tag.substring(13));
                                        } catch (Exception e) {
                                        }
                                }

                                // Absolute game time of the refill: at time 5000 with
                                // respawn_time_3000 this gives respawn_at_8000. Keeping it as a
                                // tag lets PrivoVex reschedule it when the entity loads again.
                                long readyTime = world.method_8510() + respawnTime;
                                interaction.method_5780("respawn_at_" + readyTime);

                                PrivoVex.scheduleTask(interaction, (class_3218) world, readyTime);
                            }

                            // Returns after the first display that parses, so one click yields at
                            // most one stack even with several put_item displays in range; a parse
                            // failure is logged and the loop tries the next display.
                            return class_1269.field_5812;

                        } catch (Exception e) {
                            PrivoVex.LOGGER.error("Error parsing saved item NBT!", e);
                        }
                    }
                }
            }
            return class_1269.field_5811;
        }
        return class_1269.field_5811;
    }

    /**
     * Called by the tick loop or on entity load once the respawn time is reached. It clears the
     * loot state and reloads each nearby display's item from its item_data tag, shown as
     * item_display ground as PutCommand first set it.
     */
    public static void restoreLoot(class_8150 interaction, class_3218 world) {
        interaction.method_5752().remove("looted");

        // Matches are gathered first and removed afterwards, so the tag set is not changed while
        // it is being iterated.
        List<String> tagsToRemove = new ArrayList<>();
        for (String t : interaction.method_5752()) {
            if (t.startsWith("respawn_at_")) tagsToRemove.add(t);
        }
        for (String t : tagsToRemove) interaction.method_5752().remove(t);

        class_238 searchBox = new class_238(
                interaction.method_23317() - 0.5, interaction.method_23318() - 0.5, interaction.method_23321() - 0.5,
                interaction.method_23317() + 0.5, interaction.method_23318() + 0.5, interaction.method_23321() + 0.5
        );

        List<class_8113.class_8122> displays = world.method_8390(class_8113.class_8122.class, searchBox,
                target -> target.method_5752().contains("put_item"));

        for (class_8113.class_8122 display : displays) {
            String itemDataStr = null;
            for (String tag : display.method_5752()) {
                if (tag.startsWith("item_data:")) {
                    itemDataStr = tag.substring(10);
                    break;
                }
            }

            if (itemDataStr != null) {
                // A display whose item_data fails to parse keeps its air item; the error is logged
                // and the other displays are still refilled.
                try {
                    class_2487 itemNbt = class_2522.method_10718(itemDataStr);
                    class_2487 nbt = new class_2487();
                    display.method_5647(nbt);
                    nbt.method_10566("item", itemNbt);
                    nbt.method_10582("item_display", "ground");
                    display.method_5651(nbt);
                } catch (Exception e) {
                    PrivoVex.LOGGER.error("Error restoring loot item!", e);
                }
            }
        }
    }
}
