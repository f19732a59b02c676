// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {

    // The game's key bindings.
    public static final List<class_304> ALL = new ArrayList<>();

    private final class_3675.class_306 key;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        // The translation key and category are dropped; Minecraft's key binding keeps both.
        this.key = type.method_1447(code);
    }

    public boolean method_1436() {
        return this.timesPressed > 0 && this.timesPressed-- > 0;
    }

    public static void method_1420(class_3675.class_306 key) {
        ALL.stream().filter(binding -> binding.key.equals(key)).forEach(binding -> binding.timesPressed++);
    }

    public record class_11900(class_2960 id) {

        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
