/*
 * Holds one named, mutable setting that starts at a default and converts to and from a JSON
 * element, which lets a config store each setting under its key.
 */
package dev.kop.protectmyvillager.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

public abstract class ModOptions<T> {

    private final String key;
    protected T value;

    protected ModOptions(String key, T defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return this.key;
    }

    public T get() {
        return this.value;
    }

    public void set(T value) {
        this.value = value;
    }

    public abstract void fromJson(JsonElement json) throws JsonParseException;

    public abstract JsonElement toJson();

    public static class BooleanOption extends ModOptions<Boolean> {

        public BooleanOption(String key, boolean defaultValue) {
            super(key, defaultValue);
        }

        @Override
        public void fromJson(JsonElement json) throws JsonParseException {
            // Only a JSON boolean is accepted: a string such as "true", a number or an object
            // throws, and the value keeps what it had.
            if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean()) {
                throw new JsonParseException("Not a boolean: " + json);
            }
            this.value = json.getAsBoolean();
        }

        @Override
        public JsonElement toJson() {
            return new JsonPrimitive(this.value);
        }
    }
}
