/*
 * Builds one toggle button per option in the config's option map, in map order; each click flips
 * its boolean option and relabels the button, and a Done button closes the screen.
 */
package dev.kop.protectmyvillager.config;

import dev.kop.protectmyvillager.utils.ModInfoUtil;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * Closing the screen saves the options and returns to the parent.
 */
public class ModConfigScreen extends class_437 {

    private static final String modid = ModInfoUtil.getModId();

    private final class_437 parent;
    private final ModConfig config;

    public ModConfigScreen(class_437 parent, ModConfig config) {
        super(class_2561.method_43471("title." + modid + ".config"));
        this.parent = parent;
        this.config = config;
    }

    @Override
    protected void method_25426() {
        // Centres the 200-pixel-wide buttons: a screen width of 854 gives x = 427 - 100 = 327.
        int x = this.field_22789 / 2 - 100;
        int y = 40;
        for (var option : this.config.optionMap.values()) {
            // Assumes every option is a BooleanOption; any other kind throws ClassCastException
            // here.
            var booleanOption = (ModOptions.BooleanOption) option;
            var name = class_2561.method_43471("option." + modid + "." + option.getKey());
            this.method_37063(class_4185.method_46430(class_5244.method_30619(name, booleanOption.get()), button -> {
                booleanOption.set(!booleanOption.get());
                button.method_25355(class_5244.method_30619(name, booleanOption.get()));
            }).method_46434(x, y, 200, 20).method_46431());
            y += 24;
        }
        // Done skips a row: with three options y ends at 112, so Done sits at 136.
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
                .method_46434(x, y + 24, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        this.config.save();
        this.field_22787.method_1507(this.parent);
    }
}
