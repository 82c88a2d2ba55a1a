// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/**
 * Ticking only advances the time and runs end-of-tick listeners, without ticking entities, and sky
 * visibility only looks for placed roofs above the same column instead of using light.
 */
public class class_3218 extends class_1937 {
    public class_5819 field_9229;
    List<class_1297> entities = new ArrayList<>();
    class_5138 structures = new class_5138();
    Set<class_2338> roofs = new HashSet<>();
    long time;
    public class_3218(long seed) { field_9229 = class_5819.method_43049(seed); }
    public void method_18765(BooleanSupplier shouldKeepTicking) { time++; ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
    public long method_8510() { return time; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public Iterable<class_1297> method_27909() { return entities; }
    public List<class_3222> method_18456() { return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList(); }
    public class_5138 method_27056() { return structures; }

    // Stand-in only: puts a solid block.
    public void placeRoof(class_2338 pos) { roofs.add(pos); }
    public boolean method_8311(class_2338 pos) { return roofs.stream().noneMatch(r -> r.x() == pos.x() && r.z() == pos.z() && r.y() > pos.y()); }
}
