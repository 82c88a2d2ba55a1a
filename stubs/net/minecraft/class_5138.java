// Stand-in for Minecraft's StructureAccessor.
package net.minecraft;

import java.util.*;

public class class_5138 {
    private final List<class_3449> starts = new ArrayList<>();

    // Stand-in only: places a structure in the box from min to max.
    public void place(class_3195 structure, class_2338 min, class_2338 max) { starts.add(new class_3449(structure, min, max)); }
    public class_3449 method_38854(class_2338 pos, class_3195 structure) { return starts.stream().filter(s -> s.structure() == structure && s.contains(pos)).findFirst().orElse(class_3449.field_16713); }
}
