// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

/**
 * These keys carry a null registry id where RegistryKeys uses minecraft:root.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_3195>> field_41246 = new class_5321<>(null, class_2960.method_60655("minecraft", "worldgen/structure"));
    public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>(null, class_2960.method_60655("minecraft", "enchantment"));
}
