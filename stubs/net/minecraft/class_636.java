// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_636 {

    public class_1297 attacked;

    public void method_2918(class_1657 player, class_1297 target) {
        if (!FabricLoaderImpl.INSTANCE.injectHead("Lnet/minecraft/class_636;method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", player, target)) {
            // Only records the target; Minecraft sends an attack packet.
            this.attacked = target;
        }
    }
}
