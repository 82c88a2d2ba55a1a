// Stand-in for Minecraft's AbstractCookingRecipe.
package net.minecraft;

/**
 * Holds only the result.
 */
public record class_1874(class_1799 result) implements class_1860<class_9696> {
    public class_1799 method_59982(class_9696 input, class_5455 registries) { return result.method_7972(); }
}
