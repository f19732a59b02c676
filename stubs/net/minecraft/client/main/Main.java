// Stand-in for Minecraft's client main: it runs one player action a line from standard input.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Scanner;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {

    private static String kind = "";

    /**
     * Reads actions from standard input, where Minecraft's main parses launch options and runs the
     * game.
     */
    public static void main(String[] args) {
        var client = new class_310();
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            act(client, in.nextLine());
        }
    }

    public static void act(class_310 client, String line) {
        var words = line.trim().split(" ");
        var arg = words[words.length - 1];
        switch (words[0]) {
            case "look" -> {
                kind = arg;
                class_1297 entity = switch (arg) {
                    case "villager" -> new class_1646();
                    case "zombie_villager" -> new class_1641();
                    case "wandering_trader" -> new class_3989();
                    case "pig" -> new class_1297() {};
                    default -> null;
                };
                client.field_1765 = entity == null ? null : new class_3966(entity);
            }
            case "attack" -> {
                var player = client.field_1724;
                player.field_6252 = false;
                client.field_1761.attacked = null;
                if (client.field_1765 instanceof class_3966 hit) {
                    client.field_1761.method_2918(player, hit.method_17782());
                }
                player.method_6104(class_1268.field_5808);
                System.out.print((client.field_1761.attacked != null ? "attacked " + kind + "\n" : "") + (player.field_6252 ? "swung hand\n" : ""));
            }
            case "press" -> {
                // The key is the letter's uppercase code, as m gives 77, matching GLFW's letter
                // codes that Minecraft gets from the keyboard.
                class_304.method_1420(class_3675.class_307.field_1668.method_1447(Character.toUpperCase(arg.charAt(0))));
                // One tick follows each press; Minecraft ticks on its own timer.
                client.method_1574();
            }
            case "leave" -> {
                client.field_1724 = null;
                client.field_1687 = null;
            }
            case "config" -> {
                var modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
                client.method_1507(modMenu.getModConfigScreenFactory().create(client.field_1755));
            }
            case "click" -> ((class_4185) client.field_1755.method_25396().get(Integer.parseInt(arg) - 1)).method_25306();
            case "esc" -> client.field_1755.method_25419();
            default -> System.out.println("actions: look <kind>, attack, press <key>, leave, config, click <n>, esc");
        }
        // An open screen lists its buttons.
        for (int i = 0; client.field_1755 != null && i < client.field_1755.method_25396().size(); i++) {
            System.out.println((i + 1) + ". " + ((class_4185) client.field_1755.method_25396().get(i)).method_25369().getString());
        }
    }
}
