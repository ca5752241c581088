// Stand-in for Minecraft's Registry: the id of each entry.
package net.minecraft;

public class class_2378<T> extends java.util.LinkedHashMap<T, class_2960> {
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.put(entry, key.id());
        return entry;
    }
}
