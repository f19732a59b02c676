/*
 * Keeps the mod's boolean options in an insertion-ordered map and stores them as a pretty-printed
 * JSON object in the loader's config directory. The shared INSTANCE is built while the class
 * initializes, and its constructor registers each option through addOption. The static block then
 * calls load, which reads the known keys and writes the file back. fromJson and toJson walk the
 * same map, so saved keys follow registration order.
 */
package dev.kop.protectmyvillager.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dev.kop.protectmyvillager.utils.LoggerUtil;
import dev.kop.protectmyvillager.utils.ModInfoUtil;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectBidirectionalIterator;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Declared before INSTANCE because static fields initialize in textual order, and the file
     * name is built from it; an id of abc gives abc.json.
     */
    private static final String modid = ModInfoUtil.getModId();
    public static final ModConfig INSTANCE = new ModConfig(FabricLoader.getInstance().getConfigDir().resolve(modid + ".json").toFile());

    static {
        // Runs after INSTANCE is assigned, so every option already exists before the file is read.
        INSTANCE.load();
    }

    protected final File file;
    /**
     * The linked map fixes the key order in the saved JSON, and keys must be unique (see
     * addOption).
     */
    protected final Object2ObjectLinkedOpenHashMap<String, ModOptions<?>> optionMap = new Object2ObjectLinkedOpenHashMap<>();

    public final ModOptions.BooleanOption includeZombieVillagers;
    public final ModOptions.BooleanOption includeWanderingTraders;
    public final ModOptions.BooleanOption removeHandSwing;

    public ModConfig(File file) {
        this.file = file;

        this.includeZombieVillagers = this.addOption(new ModOptions.BooleanOption("include_zombie_villagers", false));
        this.includeWanderingTraders = this.addOption(new ModOptions.BooleanOption("include_wandering_traders", false));
        this.removeHandSwing = this.addOption(new ModOptions.BooleanOption("remove_hand_swing", false));
    }

    public void load() {
        // A missing file is not an error: the defaults stay, and save below creates the file.
        if (this.file.exists()) {
            try (FileReader reader = new FileReader(this.file)) {
                this.fromJson(JsonParser.parseReader(reader));
            } catch (Exception e) {
                // Any read or parse failure, including a root that is not an object, is only
                // logged, and the options keep whatever values they already hold.
                LoggerUtil.error("Could not load config from file '" + this.file.getAbsolutePath() + "'" + e);
            }
        }

        // Runs whether or not loading succeeded, so keys of newly added options are written and
        // JSON keys with no registered option are dropped.
        this.save();
    }

    public void save() {
        // I/O failures are logged, not thrown, so callers never see a save error.
        try (FileWriter writer = new FileWriter(this.file)) {
            GSON.toJson(this.toJson(), writer);
        } catch (Exception e) {
            LoggerUtil.error("Could not save config to file '" + this.file.getAbsolutePath() + "'" + e);
        }
    }

    protected void fromJson(JsonElement json) throws JsonParseException {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();

            ObjectBidirectionalIterator<Object2ObjectMap.Entry<String, ModOptions<?>>> iterator = this.optionMap.object2ObjectEntrySet().fastIterator();
            while (iterator.hasNext()) {
                var entry = iterator.next();
                // Options absent from the file keep their current value, and JSON keys that match
                // no option are ignored.
                var element = object.get(entry.getKey());
                if (element != null) {
                    try {
                        entry.getValue().fromJson(element);
                    } catch (JsonParseException e) {
                        // A bad value for one option is logged, and the loop goes on with the
                        // remaining options.
                        LoggerUtil.error("Could not read option '" + entry.getKey() + "'" + e);
                    }
                }
            }
        } else {
            throw new JsonParseException("Json must be an object");
        }
    }

    protected JsonElement toJson() {
        JsonObject object = new JsonObject();

        ObjectBidirectionalIterator<Object2ObjectMap.Entry<String, ModOptions<?>>> iterator = this.optionMap.object2ObjectEntrySet().fastIterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            object.add(entry.getKey(), entry.getValue().toJson());
        }

        return object;
    }

    protected <T extends ModOptions<?>> T addOption(T option) {
        // A duplicate key replaces the earlier option in the map, so only the newer one is loaded
        // and saved, while any field set from the earlier one still holds that old object.
        var old = this.optionMap.put(option.getKey(), option);
        if (old != null) {
            LoggerUtil.warn("Option with key=" + old.getKey() + " was overridden");
        }
        // Returns the same object so the constructor can register an option and assign its field
        // in one step.
        return option;
    }
}
