/*
 * Wraps one SLF4J logger named after ProtectMyVillager, putting the class's simple name in
 * brackets before every message and replacing null text with (null). logModInfo builds a one-line
 * version and authors summary from ModInfoUtil.
 */
package dev.kop.protectmyvillager.utils;

import dev.kop.protectmyvillager.ProtectMyVillager;

import java.util.Collection;

import net.fabricmc.loader.api.metadata.Person;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggerUtil {

    private LoggerUtil() {}

    private static final Logger LOGGER = LoggerFactory.getLogger(ProtectMyVillager.class);
    private static final String PREFIX = "[" + ProtectMyVillager.class.getSimpleName() + "]";

    public static void log(String message) {
        // The {} placeholders let SLF4J build the text; log("hi") prints "[ProtectMyVillager] hi".
        LOGGER.info("{} {}", PREFIX, safe(message));
    }

    public static void warn(String message) {
        LOGGER.warn("{} {}", PREFIX, safe(message));
    }

    public static void error(String message) {
        LOGGER.error("{} {}", PREFIX, safe(message));
    }

    public static void logModInfo() {
        String version = ModInfoUtil.getVersion();
        Collection<Person> authors = ModInfoUtil.getAuthors();
        // Joins author names with a comma and a space, so authors A and B give "A, B", and an
        // empty list gives "unknown".
        String authorsStr = authors.stream().map(Person::getName).reduce((a, b) -> a + ", " + b).orElse("unknown");
        String msg = String.format("version=%s | authors=%s", version, authorsStr);
        LoggerUtil.log(msg);
    }

    private static String safe(String message) {
        return message == null ? "(null)" : message;
    }
}
