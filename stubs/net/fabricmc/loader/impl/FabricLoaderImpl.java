// Stand-in for Fabric Loader with the one mod on the class path, and Mixin's HEAD injections.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.loader.api.*;
import net.fabricmc.loader.api.metadata.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class FabricLoaderImpl implements FabricLoader, ModContainer, ModMetadata {

    public static final FabricLoaderImpl INSTANCE = read("fabric.mod.json", FabricLoaderImpl.class);

    // Gson fills these from the mod's fabric.mod.json.
    private String id;
    private String version;
    private List<String> authors;
    private Map<String, List<String>> entrypoints;
    private List<String> mixins;

    private JsonObject lang;
    // The handlers, with their mixins, injected at the head of each target that the refmap gives.
    private final Map<String, Map<Method, Object>> injections = new HashMap<>();

    static {
        INSTANCE.lang = read("assets/" + INSTANCE.id + "/lang/en_us.json", JsonObject.class);
        for (var configName : INSTANCE.mixins) {
            var config = read(configName, JsonObject.class);
            var refmap = read(config.get("refmap").getAsString(), JsonObject.class).getAsJsonObject("mappings");
            for (var mixinName : config.getAsJsonArray("client")) {
                // Each mixin is a separate object here; Mixin merges handlers into the target
                // class, so they run on the game object.
                var mixin = create(config.get("package").getAsString() + "." + mixinName.getAsString());
                var targets = refmap.getAsJsonObject(mixin.getClass().getName().replace('.', '/'));
                for (var handler : mixin.getClass().getDeclaredMethods()) {
                    var inject = handler.getAnnotation(Inject.class);
                    handler.setAccessible(true);
                    // Only the method names of @Inject are read, so every handler runs at the head
                    // whatever its at point says.
                    for (var method : inject == null ? new String[0] : inject.method()) {
                        INSTANCE.injections.computeIfAbsent(targets.get(method).getAsString(), target -> new LinkedHashMap<>()).put(handler, mixin);
                    }
                }
            }
        }
    }

    private static <T> T read(String resource, Class<T> type) {
        try (var reader = new InputStreamReader(FabricLoaderImpl.class.getClassLoader().getResourceAsStream(resource))) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // True when a handler cancelled: the game method then returns at once.
    public boolean injectHead(String target, Object... args) {
        for (var injection : this.injections.getOrDefault(target, Map.of()).entrySet()) {
            // Always cancellable here; Mixin throws if cancel is called on an injection not marked
            // cancellable.
            var info = new CallbackInfo(injection.getKey().getName(), true);
            var handlerArgs = Arrays.copyOf(args, injection.getKey().getParameterCount());
            handlerArgs[handlerArgs.length - 1] = info;
            try {
                injection.getKey().invoke(injection.getValue(), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (info.isCancelled()) {
                return true;
            }
        }
        return false;
    }

    public String translate(String key) {
        return this.lang.has(key) ? this.lang.get(key).getAsString() : key;
    }

    @Override
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("config").toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.of((ModContainer) this).filter(mod -> this.id.equals(id));
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        // Fresh instances on each call; Fabric Loader creates each entrypoint once and reuses it.
        return this.entrypoints.getOrDefault(key, List.of()).stream().map(name -> type.cast(create(name))).toList();
    }

    @Override
    public ModMetadata getMetadata() {
        return this;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Version getVersion() {
        return () -> this.version;
    }

    @Override
    public Collection<Person> getAuthors() {
        return this.authors.stream().map(name -> (Person) () -> name).toList();
    }
}
