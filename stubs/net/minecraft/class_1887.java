// Stand-in for Minecraft's Enchantment.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Keeps only item test and max level.
 */
public record class_1887(Predicate<class_1799> supportedItems, int maxLevel) {
    public int method_8183() { return maxLevel; }
    public boolean method_8192(class_1799 stack) { return supportedItems.test(stack); }
}
