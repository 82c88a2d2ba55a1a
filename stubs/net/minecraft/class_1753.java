// Stand-in for Minecraft's BowItem.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) { super(settings); }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }
    /**
     * Always shoots; the game first checks ammo and draw time.
     */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        ((class_3218) world).method_8649(method_57344(world, user, stack, class_1799.field_8037, false));
    }
    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) { return new class_1667(world, shooter, projectileStack, weaponStack); }
}
