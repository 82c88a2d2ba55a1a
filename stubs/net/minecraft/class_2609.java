// Stand-in for Minecraft's AbstractFurnaceBlockEntity.
package net.minecraft;

/**
 * Unlike the furnace, smelting a wet sponge never turns a bucket in the fuel slot into a water
 * bucket.
 */
public abstract class class_2609 {
    // Stand-in only: the furnace's tick.
    public static boolean craft(class_5455 registryManager, class_8786<?> recipe, class_2371<class_1799> slots, int count) { return method_11203(registryManager, recipe, slots, count); }

    private static boolean method_11203(class_5455 registryManager, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        if (recipe == null || !(recipe.comp_1933() instanceof class_1874 cooking) || slots.get(0).method_7960()) return false;
        class_1799 result = cooking.method_59982(new class_9696(slots.get(0)), registryManager), output = slots.get(2);
        if (!output.method_7960() && (!class_1799.method_31577(output, result) || output.method_7947() + result.method_7947() > count)) return false;
        if (output.method_7960()) slots.set(2, result);
        else output.method_7933(result.method_7947());
        slots.get(0).method_7934(1);
        return true;
    }
}
