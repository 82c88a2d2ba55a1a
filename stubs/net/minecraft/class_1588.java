// Stand-in for Minecraft's HostileEntity.
package net.minecraft;

public class class_1588 extends class_1309 {
    class_1309 target;
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1309 method_5968() { return target; }
}
