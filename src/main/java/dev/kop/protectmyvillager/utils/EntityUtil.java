/*
 * Decides which entities are protected by type checks against class_1646, class_1641 and
 * class_3989. Both mixins consult it, so it defines one rule for blocking attacks and hiding the
 * swing.
 */
package dev.kop.protectmyvillager.utils;

import dev.kop.protectmyvillager.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_3989;

public final class EntityUtil {

    private EntityUtil() {}

    public static boolean isVillager(class_1297 entity) {
        return entity instanceof class_1646;
    }

    public static boolean isZombieVillager(class_1297 entity) {
        return entity instanceof class_1641;
    }

    public static boolean isWanderingTrader(class_1297 entity) {
        return entity instanceof class_3989;
    }

    public static boolean shouldCancelForEntity(class_1297 target) {
        // class_1646 entities are protected whatever the config says; the other two types are
        // protected only when their ModConfig option is true, and both options default to false.
        if (EntityUtil.isVillager(target)) {
            return true;
        }

        if (EntityUtil.isZombieVillager(target) && ModConfig.INSTANCE.includeZombieVillagers.get()) {
            return true;
        }

        // Any other entity returns false, and so does null, since instanceof is false for null.
        return EntityUtil.isWanderingTrader(target) && ModConfig.INSTANCE.includeWanderingTraders.get();
    }
}
