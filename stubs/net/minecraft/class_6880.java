// Stand-in for Minecraft's RegistryEntry and its Reference.
package net.minecraft;

public class class_6880<T> {
    T value;
    class_6880(T value) { this.value = value; }
    public T comp_349() { return value; }
    public static class class_6883<T> extends class_6880<T> { class_6883(T value) { super(value); } }
}
