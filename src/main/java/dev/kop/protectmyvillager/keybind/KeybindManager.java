/*
 * Registers one toggle key binding, defaulting to M, and flips the public enabled flag when it
 * fires, checking at the end of every client tick. The mixins read enabled to decide whether
 * protection applies. After each flip, a translated message shows the new state.
 */
package dev.kop.protectmyvillager.keybind;

import dev.kop.protectmyvillager.utils.ModInfoUtil;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class KeybindManager {

    private KeybindManager() {}

    private static final String modid = ModInfoUtil.getModId();
    private static class_304 toggleKey;
    /**
     * Starts true, so protection is on at launch, and the value is kept only in memory.
     */
    public static boolean enabled = true;

    public static void init() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304
                (
                        "key." + modid + ".toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_M, class_304.class_11900.method_74698(class_2960.method_60655(modid, ".main"))
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null) {
                return;
            }

            // Loops while method_1436 returns true and toggles once per true result, so an even
            // number of results in one tick leaves the state unchanged.
            while (KeybindManager.toggleKey.method_1436()) {
                enabled = !enabled;
                // For a mod id of abc, the key is text.abc.enabled or text.abc.disabled.
                var key = enabled ? "text." + modid + ".enabled" : "text." + modid + ".disabled";

                // Show the new state above the hotbar, or in chat when there is no player
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471(key), true);
                    // continue skips the chat fallback, so each toggle shows its message only
                    // once.
                    continue;
                }

                if (client.field_1705 != null) {
                    client.field_1705.method_1743().method_1812(class_2561.method_43471(key));
                }
            }
        });
    }
}
