// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

/**
 * A subclass of java.util.Random here, whereas Minecraft's Random is an interface.
 */
public class class_5819 extends Random {
    private class_5819(long seed) { super(seed); }
    public static class_5819 method_43049(long seed) { return new class_5819(seed); }
    public int method_43048(int bound) { return nextInt(bound); }
    public float method_43057() { return nextFloat(); }
    public boolean method_43056() { return nextBoolean(); }
    public double method_43058() { return nextDouble(); }
    public long method_43055() { return nextLong(); }
}
