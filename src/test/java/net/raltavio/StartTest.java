package net.raltavio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;

import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("raltavio", path);
    }

    @Test
    void agentStartsTheModAndWeavesTheMixins() {
        assertNotNull(class_7923.field_41178.method_10223(id("sublime_soul_gem")));
        assertNotNull(class_7923.field_41178.method_10223(id("frost_bow")));
        Stream.of("crumble_1", "crumble_2", "crumble_3", "crumble_4", "spooky_1", "spooky_2", "spooky_3", "wind_1", "wind_2", "wind_3")
                .forEach(sound -> assertNotNull(class_7923.field_41172.method_10223(id("ambient_" + sound)), sound));
        assertNotNull(class_7923.field_41177.method_10223(id("draugr")));
        class_3218 world = new class_3218(1);
        assertInstanceOf(ProjectileDataAccessor.class, new class_1667(world, new class_3222(world, "Archer"), class_1799.field_8037, class_1799.field_8037));
    }
}
