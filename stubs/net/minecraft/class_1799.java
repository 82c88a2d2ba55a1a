// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    class_1792 item;
    int count;
    final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_7963() { return item != null && item.maxDamage > 0; }
    public int method_7947() { return count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item, count); copy.enchantments.putAll(enchantments); return copy; }
    /**
     * Compares only item and enchantments; the game compares every component.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && a.enchantments.equals(b.enchantments); }
}
