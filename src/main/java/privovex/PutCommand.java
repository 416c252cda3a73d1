/*
 * Registers /lootspots spawn <minutes> <seconds> for permission level 2 and builds a loot spot
 * from the caller's main-hand stack. executeSpawn converts the time to ticks and checks for a held
 * item and a block within reach. It then spawns an item display holding the stack, with an
 * item_data tag copy of it, and an interaction entity tagged with the respawn delay that
 * ItemDisplayInteractHandler reads. The held stack is cleared at the end.
 */
package privovex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8113;
import net.minecraft.class_8150;

class PutCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("lootspots").requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("spawn")
                        .then(class_2170.method_9244("minutes", IntegerArgumentType.integer(0))
                                .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(0, 59))
                                        .executes(ctx -> executeSpawn(ctx, IntegerArgumentType.getInteger(ctx, "minutes"), IntegerArgumentType.getInteger(ctx, "seconds")))))));
    }

    /**
     * method_9207 throws CommandSyntaxException when the source is not a player, which is why the
     * method declares it.
     */
    private static int executeSpawn(CommandContext<class_2168> context, int minutes, int seconds) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_1799 heldItem = player.method_6047();

        // Twenty ticks per second: 2 minutes 30 seconds gives (120 + 30) * 20 = 3000. Seconds are
        // limited to 0–59 and minutes to 0 or more, so the zero check below rejects only 0 and 0.
        int totalTicks = (minutes * 60 + seconds) * 20;

        if (totalTicks <= 0) {
            context.getSource().method_9213(class_2561.method_43471("command.lootspots.error.time_zero"));
            return 0;
        }

        if (heldItem.method_7960()) {
            context.getSource().method_9213(class_2561.method_43471("command.lootspots.error.no_item"));
            return 0;
        }

        // Ray cast up to 5 blocks, ignoring fluids; anything but a block hit aborts before
        // anything is spawned or taken.
        class_239 hitResult = player.method_5745(5.0, 0.0F, false);
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            context.getSource().method_9213(class_2561.method_43471("command.lootspots.error.no_block"));
            return 0;
        }

        class_243 hitPos = hitResult.method_17784();

        class_8113.class_8122 itemDisplay = class_1299.field_42456.method_5883(player.method_37908());
        if (itemDisplay != null) {
            // Raised 0.12 above the hit point, still inside the 0.5 half-height box both handler
            // methods search around the interaction; the pitch is 0 and the yaw is the player's.
            itemDisplay.method_5814(hitPos.field_1352, hitPos.field_1351 + 0.12, hitPos.field_1350);
            itemDisplay.method_36457(0F); itemDisplay.method_36456(player.method_36454());
            itemDisplay.method_5780("put_item");

            class_2487 itemNbt = new class_2487(); heldItem.method_7953(itemNbt);
            // The stack's NBT text is kept as a command tag, so it outlives the display being set
            // to air and can be parsed back both on loot and on restore.
            itemDisplay.method_5780("item_data:" + itemNbt);

            class_2487 nbt = new class_2487(); itemDisplay.method_5647(nbt);
            nbt.method_10566("item", itemNbt); nbt.method_10582("item_display", "ground");
            itemDisplay.method_5651(nbt);
            player.method_37908().method_8649(itemDisplay);
        }

        class_8150 interaction = class_1299.field_42623.method_5883(player.method_37908());
        if (interaction != null) {
            interaction.method_5814(hitPos.field_1352, hitPos.field_1351, hitPos.field_1350);
            interaction.method_5780("put_interaction"); interaction.method_5780("respawn_time_" + totalTicks);

            class_2487 nbt = new class_2487(); interaction.method_5647(nbt);
            // Gives the interaction a 1 wide, 0.4 tall hitbox at the hit point for players to
            // click.
            nbt.method_10548("width", 1.0F); nbt.method_10548("height", 0.4F);
            interaction.method_5651(nbt);
            player.method_37908().method_8649(interaction);
        }

        // The held stack is replaced with an empty one, so the item moves into the spot rather
        // than being duplicated.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // The success message goes only to the source (false) and carries the minutes and seconds
        // as entered.
        context.getSource().method_9226(() -> class_2561.method_43469("command.lootspots.success", minutes, seconds), false);
        return 1;
    }
}
