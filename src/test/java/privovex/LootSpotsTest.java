/*
 * Feeds text lines to a fresh stub server in each test, with standard output captured, and checks
 * what the lootspots command and using its spots print.
 */
package privovex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;

class LootSpotsTest {
    static final String SWORD = "{id:\"minecraft:diamond_sword\",Count:1b,tag:{Damage:5}}", SPOT = "hold " + SWORD + "\ntp 0.5 65 0.5 0 90\nop\n/lootspots spawn ";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Main server;

    @BeforeEach void start() throws Exception { server = new Main(); System.setOut(new PrintStream(out, true)); }

    /**
     * Clears the buffer first so each check sees only this call's output, which also serves as the
     * failure message.
     */
    String run(String lines, String... expected) {
        out.reset();
        for (String line : lines.split("\n")) server.run(line);
        for (String part : expected) assertTrue(out.toString().contains(part), out.toString());
        return out.toString();
    }

    @Test void spawnMakesALootSpot() {
        // Looking straight down from y 65, the eye at 66.62 meets the ground at 64, where the spot
        // stands; 1 min 30 s shows as 1800, at 20 ticks a second.
        run(SPOT + "1 30\nstatus", "respawns after 1 min 30 s", "item:" + SWORD + ",Pos:[0.5d,64.12d", "{width:1.0f,Pos:[0.5d,64.0d", "1800\"],height:0.4f");
    }

    @Test void spawnRefusesWhatItChecks() {
        // Seven lines leave room only for the six refusals and the status header, so no spot
        // entity was printed.
        assertEquals(7, run("/lootspots spawn 1 0\nop\n/lootspots spawn 1 0\n" + SPOT + "0 0\ntp 0.5 65 0.5 0 -90\n/lootspots spawn 1 0\n/lootspots spawn 1 75\n/lootspots spawn -1 0\nstatus", "Unknown command: lootspots", "Hold", "zero", "No block", "found 75", "found -1", "hand " + SWORD).lines().count());
    }

    @Test void adminRemovesTheSpot() {
        assertTrue(run(SPOT + "0 5\ncreative\nuse\nstatus", "[chat] Loot spot removed.").endsWith("SUCCESS\ntime 0, hand {id:\"minecraft:air\"}, inventory [" + SWORD + "]\n"));
    }

    @Test void passCasesAndFullInventory() {
        assertFalse(run(SPOT + "0 5\nhold {Count:1b}\nuse\nhold {}\nuse off\n" + "give {Count:1b}\n".repeat(36) + "use\nuse\nstatus", "PASS\nPASS\nSUCCESS\nPASS\n", "{Item:" + SWORD).contains("[sound]"));
    }

    @Test void lootingGivesTheItemUntilItRespawns() {
        // Looted at time 10 with a 5 s delay, the spot respawns at 110: it is still looted after
        // tick 99 and restored by the next tick.
        run(SPOT + "0 5\ntick 10\nuse\ntick 99\nstatus", "[sound] minecraft:entity.item.pickup", "inventory [" + SWORD, "item:{id:\"minecraft:air\"", "\"looted\",\"respawn_at_110\"]");
        run("tick 1\nstatus\nuse", "item:" + SWORD, "time_100\"]", "SUCCESS");
    }

    @Test void loadedSpotIsRestoredWhenDue() {
        run(SPOT + "0 5\nuse\nunload\ntick 50\nload\ntick 49\nstatus", "\"looted\",\"respawn_at_100\"]");
        run("tick 1\nstatus", "time_100\"]");
        run("use\nunload\ntick 200\nload\nstatus", "item:" + SWORD, "time_100\"]");
    }
}
