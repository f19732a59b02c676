// Stand-in for Minecraft's ScreenTexts.
package net.minecraft;

public class class_5244 {

    /**
     * Fixed English text, where Minecraft uses the translatable gui.done key.
     */
    public static final class_2561 field_24334 = new class_5250(() -> "Done");

    public static class_5250 method_30619(class_2561 text, boolean value) {
        return new class_5250(() -> text.getString() + (value ? ": ON" : ": OFF"));
    }
}
