// Stand-in for Minecraft's World.
package net.minecraft;

public abstract class class_1937 {
    class_5455 registries = new class_5455();
    public class_5455 method_30349() { return registries; }
}
