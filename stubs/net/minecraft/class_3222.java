// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

/**
 * The network handler exists from construction here rather than being set when the player
 * connects.
 */
public class class_3222 extends class_1657 {
    public class_3244 field_13987 = new class_3244();
    public class_3222(class_3218 world, String name) { super(world, name); }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
}
