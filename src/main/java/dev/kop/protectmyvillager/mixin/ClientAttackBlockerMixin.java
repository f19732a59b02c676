/*
 * Injects at the head of attackEntity on class_636 and cancels the call when the toggle is on and
 * EntityUtil marks the target as protected, so none of the method's body runs for that entity.
 */
package dev.kop.protectmyvillager.mixin;

import dev.kop.protectmyvillager.keybind.KeybindManager;
import dev.kop.protectmyvillager.utils.EntityUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class ClientAttackBlockerMixin {

    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void pmv$attackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // With the toggle off, every attack goes through unchanged.
        if (!KeybindManager.enabled) {
            return;
        }

        if (EntityUtil.shouldCancelForEntity(target)) {
            ci.cancel();
        }
    }
}
