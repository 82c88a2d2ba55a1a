// Stand-in for Minecraft's AbstractCookingRecipe.
package net.minecraft;

public class class_1874 implements class_1860<class_9696> {
    private final class_1799 result;
    public class_1874(class_1799 result) { this.result = result; }
    public class_1799 method_59982(class_9696 input, class_5455 registries) { return result.method_7972(); }
}
