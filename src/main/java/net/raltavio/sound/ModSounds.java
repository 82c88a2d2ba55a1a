/*
 * Registers ten ambient sound events (four crumble, three spooky and three wind) in static fields
 * under the raltavio namespace; calling the empty initialize loads the class so they register.
 */
package net.raltavio.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    public static final class_3414 AMBIENT_CRUMBLE_1 = register("ambient_crumble_1");
    public static final class_3414 AMBIENT_CRUMBLE_2 = register("ambient_crumble_2");
    public static final class_3414 AMBIENT_CRUMBLE_3 = register("ambient_crumble_3");
    public static final class_3414 AMBIENT_CRUMBLE_4 = register("ambient_crumble_4");
    public static final class_3414 AMBIENT_SPOOKY_1 = register("ambient_spooky_1");
    public static final class_3414 AMBIENT_SPOOKY_2 = register("ambient_spooky_2");
    public static final class_3414 AMBIENT_SPOOKY_3 = register("ambient_spooky_3");
    public static final class_3414 AMBIENT_WIND_1 = register("ambient_wind_1");
    public static final class_3414 AMBIENT_WIND_2 = register("ambient_wind_2");
    public static final class_3414 AMBIENT_WIND_3 = register("ambient_wind_3");

    private ModSounds() {
    }

    /**
     * One id serves as both the registry key and the event's own id, so looking up
     * raltavio:ambient_wind_1 in the sound registry returns the event with that same id, as the
     * test checks for all ten.
     */
    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("raltavio", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void initialize() {
    }
}
