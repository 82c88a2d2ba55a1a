// Stand-in for Minecraft's StructureAccessor.
package net.minecraft;

import java.util.*;

/**
 * Lookups test the inclusive boxes given to place, not structure pieces, and return the first
 * match.
 */
public class class_5138 {
    List<class_3449> starts = new ArrayList<>();

    // Stand-in only: places a structure.
    public void place(class_3195 structure, class_2338 min, class_2338 max) { starts.add(new class_3449(structure, min, max)); }
    static boolean inside(class_2338 pos, class_2338 min, class_2338 max) {
        return pos.x() >= min.x() && pos.x() <= max.x() && pos.y() >= min.y() && pos.y() <= max.y() && pos.z() >= min.z() && pos.z() <= max.z();
    }
    public class_3449 method_38854(class_2338 pos, class_3195 structure) { return starts.stream().filter(s -> s.structure() == structure && inside(pos, s.min(), s.max())).findFirst().orElse(class_3449.field_16713); }
}
