// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

import java.io.*;
import java.util.*;

import com.google.gson.*;

/**
 * Unlike the game's manager, which throws for an unknown registry key, any key gets an empty
 * registry, and enchantments come from one built-in entry plus JSON read from the classpath.
 */
public class class_5455 {
    Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_5455::loadEnchantment);
        class_2378.method_10230(enchantments, class_1893.field_9119.method_29177(), new class_1887(class_1799::method_7963, 3));
        registries.put(class_7924.field_41265, enchantments);
    }
    private static class_1887 loadEnchantment(class_2960 id) {
        var in = class_5455.class.getResourceAsStream("/data/" + id.method_12836() + "/enchantment/" + id.method_12832() + ".json");
        if (in == null) return null;
        var json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        var items = json.getAsJsonArray("supported_items");
        return new class_1887(stack -> items.contains(new JsonPrimitive(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())))),
                json.get("max_level").getAsInt());
    }
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<>(null)); }
}
