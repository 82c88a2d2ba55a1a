// Stand-in for Minecraft's AbstractFurnaceBlockEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_2609 {
    // Stand-in only: the furnace's tick crafts through this.
    public static boolean craft(class_5455 registryManager, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        return method_11203(registryManager, recipe, slots, count);
    }
    // Input in slot 0, output into slot 2 when it fits; one input is used.
    private static boolean method_11203(class_5455 registryManager, @Nullable class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        if (recipe == null || !(recipe.comp_1933() instanceof class_1874 cooking) || slots.get(0).method_7960()) return false;
        class_1799 input = slots.get(0);
        class_1799 result = cooking.method_59982(new class_9696(input), registryManager);
        class_1799 output = slots.get(2);
        if (result.method_7960() || !output.method_7960() && (!class_1799.method_31577(output, result)
                || output.method_7947() + result.method_7947() > count)) return false;
        if (output.method_7960()) slots.set(2, result);
        else output.method_7933(result.method_7947());
        input.method_7934(1);
        return true;
    }
}
