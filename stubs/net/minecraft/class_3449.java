// Stand-in for Minecraft's StructureStart.
package net.minecraft;

/**
 * Unlike StructureStart, a start is just a structure and two box corners, with no pieces.
 */
public record class_3449(class_3195 structure, class_2338 min, class_2338 max) {
    public static final class_3449 field_16713 = new class_3449(null, null, null);
}
