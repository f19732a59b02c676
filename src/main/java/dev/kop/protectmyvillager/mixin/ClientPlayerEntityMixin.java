/*
 * Hooks the head of swingHand on class_746 and cancels the whole call when three things hold: the
 * toggle is on, the removeHandSwing option is true, and field_1765 refers to an entity that
 * EntityUtil protects. The attack cancel works separately, so this only affects the swing.
 */
package dev.kop.protectmyvillager.mixin;

import dev.kop.protectmyvillager.config.ModConfig;
import dev.kop.protectmyvillager.keybind.KeybindManager;
import dev.kop.protectmyvillager.utils.EntityUtil;

import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    // Skips the swing animation while the crosshair is on a protected entity
    @Inject(method = "swingHand", at = @At("HEAD"), cancellable = true)
    private void pmv$swingHand(CallbackInfo ci) {
        var client = class_310.method_1551();

        // Both switches are checked first, so the client fields below are only examined when the
        // feature is active.
        if (!KeybindManager.enabled || !ModConfig.INSTANCE.removeHandSwing.get()) {
            return;
        }

        // Each null check stops before the cast, and the type test against
        // class_239.class_240.field_1331 is what makes the cast to class_3966 below valid.
        if (client.field_1724 == null || client.field_1687 == null || client.field_1765 == null
                || client.field_1765.method_17783() != class_239.class_240.field_1331) {
            return;
        }

        class_1297 target = ((class_3966) client.field_1765).method_17782();

        if (EntityUtil.shouldCancelForEntity(target)) {
            ci.cancel();
        }
    }
}
