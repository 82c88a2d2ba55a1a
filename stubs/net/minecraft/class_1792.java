// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    final int maxDamage;
    /**
     * Keeps only maximum damage from the settings.
     */
    public class_1792(class_1793 settings) { this.maxDamage = settings.maxDamage; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }
    public static class class_1793 {
        private int maxDamage;
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
    public interface class_9635 { class_9635 field_51353 = new class_9635() { }; }
}
