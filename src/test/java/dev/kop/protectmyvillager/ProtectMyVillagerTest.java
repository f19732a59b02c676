/*
 * Tests the mod end to end on the stubbed client by setting options on the shared ModConfig
 * singleton, running text actions through Main.act and comparing the printed lines. Tests share
 * that client and config, so they set the options they rely on first; run gives each batch a fresh
 * player and world but keeps the open screen.
 */
package dev.kop.protectmyvillager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.kop.protectmyvillager.config.ModConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

// The client is created once, as Main creates it, and runs the mod's client entrypoint.
class ProtectMyVillagerTest {

    private static final class_310 client = new class_310();
    private static final ModConfig config = ModConfig.INSTANCE;

    @Test
    void toggleKeyTurnsProtectionOffAndOnAndSaysSo() {
        config.removeHandSwing.set(true);
        // Pressing m turns protection off, said on the action bar, so the villager is attacked and
        // the hand swings.
        assertEquals("[action bar] Villager protection disabled\nattacked villager\nswung hand\n", run("press m", "look villager", "attack"));
        // With the player gone after leave, the enable message is expected in chat instead of on
        // the action bar.
        assertEquals("[chat] Villager protection enabled\n", run("leave", "press m"));
    }

    @Test
    void attacksAreBlockedOnVillagersAndOnTheEntitiesThatTheOptionsName() {
        config.includeZombieVillagers.set(false);
        config.includeWanderingTraders.set(true);
        config.removeHandSwing.set(false);
        // Zombie villagers are unprotected here, so only that attack lands; the others are blocked
        // but still swing, as removeHandSwing is off.
        assertEquals("swung hand\nattacked zombie_villager\nswung hand\nswung hand\n", run("look villager", "attack", "look zombie_villager", "attack", "look wandering_trader", "attack"));
        config.includeZombieVillagers.set(true);
        config.includeWanderingTraders.set(false);
        assertEquals("swung hand\nattacked wandering_trader\nswung hand\n", run("look zombie_villager", "attack", "look wandering_trader", "attack"));
    }

    @Test
    void swingIsSkippedOnlyWhileAimingAtAProtectedEntity() {
        config.removeHandSwing.set(true);
        // The blocked villager attack prints nothing, neither hit nor swing; the pig and the empty
        // look still swing.
        assertEquals("attacked pig\nswung hand\nswung hand\n", run("look villager", "attack", "look pig", "attack", "look nothing", "attack"));
    }

    @Test
    void configScreenFlipsAnOptionAndSavesItOnDone() throws Exception {
        config.includeZombieVillagers.set(false);
        config.includeWanderingTraders.set(false);
        config.removeHandSwing.set(false);
        var parent = client.field_1755 = new class_437(null) {};
        var off = "1. Protect zombie villagers: OFF\n2. Protect wandering traders: OFF\n3. Remove hand swing: OFF\n4. Done\n";
        // Opening prints the four buttons; clicking 2 flips the traders option and the list is
        // printed again with it ON.
        assertEquals(off + off.replace("traders: OFF", "traders: ON"), run("config", "click 2"));
        run("click 4");
        assertEquals(parent, client.field_1755);
        assertEquals(json(true), Files.readString(Path.of("config/protectmyvillager.json")));
    }

    @Test
    void configFileLoadsEachOptionOnItsOwnAndIsRewrittenInOrder() throws Exception {
        var file = Path.of("test-config.json");
        Files.deleteIfExists(file);
        var fileConfig = new ModConfig(file.toFile());
        fileConfig.load();
        assertEquals(json(false), Files.readString(file));
        // Keys are read one by one: the string and object are rejected, the real boolean kept and
        // unknown x dropped, so the rewrite is json(true).
        Files.writeString(file, "{\"remove_hand_swing\": \"true\", \"include_zombie_villagers\": {}, \"include_wandering_traders\": true, \"x\": 1}");
        fileConfig.load();
        assertEquals(json(true), Files.readString(file));
        Files.writeString(file, "[false]");
        fileConfig.load();
        assertEquals(json(true), Files.readString(file));
    }

    // The file as ModConfig writes it, with only include_wandering_traders left to set.
    private static String json(boolean wanderingTraders) {
        return "{\n  \"include_zombie_villagers\": false,\n  \"include_wandering_traders\": " + wanderingTraders + ",\n  \"remove_hand_swing\": false\n}";
    }

    // Returns what the actions print, played in a world.
    private static String run(String... actions) {
        // A fresh player undoes the leave from an earlier batch.
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        var out = new ByteArrayOutputStream();
        var stdout = System.out;
        System.setOut(new PrintStream(out));
        for (var action : actions) {
            Main.act(client, action);
        }
        System.setOut(stdout);
        return out.toString();
    }
}
