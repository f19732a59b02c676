// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.function.Supplier;

public class class_5250 implements class_2561 {

    private final Supplier<String> string;

    public class_5250(Supplier<String> string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return this.string.get();
    }
}
