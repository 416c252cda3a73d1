// Stand-in for the server and Fabric Loader.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import com.mojang.brigadier.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;

public class Main extends MinecraftServer {
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    final Map<class_2487, class_1299<?>> unloaded = new LinkedHashMap<>();
    int level;

    public static void main(String[] args) throws Exception { new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new Main()::run); }

    public Main() throws Exception {
        Map<?, ?> mod = json("/fabric.mod.json");
        class_5250.LANGUAGE.putAll(json("/assets/" + mod.get("id") + "/lang/en_us.json"));
        // Only main entrypoints are created, through a no-argument constructor, while Fabric
        // Loader handles more kinds.
        for (Object entrypoint : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) ((ModInitializer) Class.forName((String) entrypoint).getConstructor().newInstance()).onInitialize();
        // Registry access and environment are null here, unlike Fabric.
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, null));
        player.method_5814(0.5, 64, 0.5);
    }

    static Map json(String resource) { return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream(resource)), Map.class); }

    public void run(String line) {
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "hold" -> player.method_6122(class_1268.field_5808, class_1799.method_7915(class_2522.method_10718(line.substring(5))));
                case "give" -> player.method_31548().method_7394(class_1799.method_7915(class_2522.method_10718(line.substring(5))));
                case "tp" -> {
                    double[] v = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
                    player.method_5814(v[0], v[1], v[2]); player.method_36456((float) v[3]); player.method_36457((float) v[4]);
                }
                case "op" -> level = 4;
                case "creative", "survival" -> player.creative = words[0].equals("creative");
                // Picks the nearest interaction entity within 5 blocks of the eyes instead of the
                // one looked at.
                case "use" -> System.out.println(world.entities.stream().filter(e -> e instanceof class_8150 && distance(e) <= 5).min(Comparator.comparingDouble(this::distance)).map(e -> UseEntityCallback.EVENT.listeners.stream()
                        .anyMatch(l -> l.interact(player, world, line.equals("use off") ? class_1268.field_5810 : class_1268.field_5808, e, null) != class_1269.field_5811) ? "SUCCESS" : "PASS").orElse("nothing in reach"));
                // A tick only advances world time and fires the end-of-tick event.
                case "tick" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) { world.time++; ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(this)); } }
                // No unload event fires, and item entities are not unloaded.
                case "unload" -> world.entities.stream().filter(e -> !(e instanceof class_1542)).toList().forEach(e -> { unloaded.put(e.method_5647(new class_2487()), e instanceof class_8150 ? class_1299.field_42623 : class_1299.field_42456); e.method_31472(); });
                case "load" -> { unloaded.forEach((nbt, type) -> { class_1297 e = type.method_5883(world); e.method_5651(nbt); world.method_8649(e); }); unloaded.clear(); }
                case "status" -> {
                    System.out.println("time " + world.method_8510() + ", hand " + player.method_6047() + ", inventory " + player.method_31548().main);
                    world.entities.forEach(e -> System.out.println(e.method_5647(new class_2487())));
                }
                default -> dispatcher.execute(line.replaceFirst("^/", ""), new class_2168(player, level));
            }
        } catch (Exception e) {
            System.out.println("[error] " + e.getMessage());
        }
    }

    double distance(class_1297 e) { return Math.hypot(Math.hypot(e.method_23317() - player.method_23317(), e.method_23318() - player.method_23318() - class_1657.EYE_HEIGHT), e.method_23321() - player.method_23321()); }
}
