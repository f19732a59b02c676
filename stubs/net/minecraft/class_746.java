// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_746 extends class_1657 {

    public void method_6104(class_1268 hand) {
        if (!FabricLoaderImpl.INSTANCE.injectHead("Lnet/minecraft/class_746;method_6104(Lnet/minecraft/class_1268;)V", hand)) {
            // Only sets the flag; Minecraft also sends a swing packet.
            this.field_6252 = true;
        }
    }
}
