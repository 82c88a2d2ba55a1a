// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.*;

/**
 * Unlike DefaultedList, this list can grow and shrink and accepts null elements.
 */
public class class_2371<E> extends ArrayList<E> {
    private class_2371(int size, E defaultValue) { super(Collections.nCopies(size, defaultValue)); }
    public static <E> class_2371<E> method_10213(int size, E defaultValue) { return new class_2371<>(size, defaultValue); }
}
