// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) { return stack.enchantments.getOrDefault(enchantment, 0); }

    // Stand-in only: enchants as an anvil would.
    public static boolean enchant(class_1799 stack, class_6880<class_1887> enchantment, int level) {
        var value = enchantment.comp_349();
        if (!value.method_8192(stack) || level > value.method_8183()) return false;
        stack.enchantments.put(enchantment, level);
        return true;
    }
}
