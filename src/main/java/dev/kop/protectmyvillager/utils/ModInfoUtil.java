package dev.kop.protectmyvillager.utils;

import dev.kop.protectmyvillager.ProtectMyVillager;

import java.util.Collection;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.Person;

public final class ModInfoUtil {

    private ModInfoUtil() {}

    /**
     * The id is the lower-cased simple name of ProtectMyVillager. It must match the id the mod is
     * registered under, or container is null.
     */
    private static final String modid = ProtectMyVillager.class.getSimpleName().toLowerCase();
    /**
     * When no match is found, container is null and every getter below throws
     * NullPointerException.
     */
    public static final ModContainer container = FabricLoader.getInstance().getModContainer(modid).orElse(null);

    public static String getModId() {
        return container.getMetadata().getId();
    }

    public static String getVersion() {
        return container.getMetadata().getVersion().getFriendlyString();
    }

    public static Collection<Person> getAuthors() {
        return container.getMetadata().getAuthors();
    }
}
