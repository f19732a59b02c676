// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1297 {

    // LivingEntity's handSwinging.
    public boolean field_6252;

    public void method_7353(class_2561 message, boolean overlay) {
        // Prints the text, where Minecraft's client player shows it on screen.
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}
