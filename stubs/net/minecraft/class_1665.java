// Stand-in for Minecraft's PersistentProjectileEntity (the mixin target of the frost-bow flag).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected class_1665(class_1299<?> type, class_1937 world) { super(type, world); }
}
