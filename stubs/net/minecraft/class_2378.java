// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

/**
 * Unlike the game's registry, registering an existing id replaces the entry instead of throwing,
 * and a key lookup may fill in a missing entry through the source function.
 */
public class class_2378<T> {
    Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    Function<class_2960, T> source;
    public class_2378(Function<class_2960, T> source) { this.source = source; }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, new class_6880.class_6883<>(value));
        return value;
    }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        var id = key.method_29177();
        if (!entries.containsKey(id) && source != null) {
            Optional.ofNullable(source.apply(id)).ifPresent(value -> method_10230(this, id, value));
        }
        return Optional.ofNullable(entries.get(id));
    }
    public T method_29107(class_5321<T> key) { return method_40264(key).map(class_6880::comp_349).orElse(null); }
    public T method_10223(class_2960 id) { return entries.containsKey(id) ? entries.get(id).comp_349() : null; }
    public class_2960 method_10221(T value) { return entries.entrySet().stream().filter(e -> e.getValue().comp_349() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public class_6880<T> method_47983(T value) { return entries.get(method_10221(value)); }
}
