/*
 * Reads a stack's level for a registry key by resolving that key through the world's own registry.
 * Each thin wrapper passes one key: three come from ModEnchantments, and the Unbreaking wrapper
 * passes class_1893.field_9119.
 */
package net.raltavio.enchantment;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModSoulGemEnchantmentHelper {
    private ModSoulGemEnchantmentHelper() {
    }

    public static int getLevel(class_1937 world, class_1799 stack, class_5321<class_1887> key) {
        // A null world or an empty stack returns 0 before any registry access.
        if (world == null || stack.method_7960()) {
            return 0;
        }

        // method_40264 yields an Optional, so a key missing from this world's registry gives level
        // 0 rather than an exception.
        return world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(key)
                .map(entry -> class_1890.method_8225(entry, stack))
                .orElse(0);
    }

    public static int getSpellPowerLevel(class_1937 world, class_1799 stack) {
        return getLevel(world, stack, ModEnchantments.SPELL_POWER);
    }

    public static int getQuickCastLevel(class_1937 world, class_1799 stack) {
        return getLevel(world, stack, ModEnchantments.QUICK_CAST);
    }

    public static int getSpellMultishotLevel(class_1937 world, class_1799 stack) {
        return getLevel(world, stack, ModEnchantments.SPELL_MULTISHOT);
    }

    public static int getUnbreakingLevel(class_1937 world, class_1799 stack) {
        return getLevel(world, stack, class_1893.field_9119);
    }
}
