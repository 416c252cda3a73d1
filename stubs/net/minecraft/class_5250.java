// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.*;

public record class_5250(String key, Object... args) implements class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    /**
     * toString translates here; Minecraft's prints structure.
     */
    public String toString() { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
