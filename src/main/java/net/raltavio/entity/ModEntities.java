/*
 * Registers the draugr entity type, built with DraugrEntity::new, under raltavio:draugr in a
 * static field; the empty initialize only makes the class load so this runs.
 */
package net.raltavio.entity;

import net.raltavio.entity.custom.DraugrEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEntities {
    public static final class_1299<DraugrEntity> DRAUGR = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("raltavio", "draugr"),
            class_1299.class_1300.method_5903(DraugrEntity::new, class_1311.field_6302).method_5905("draugr"));

    private ModEntities() {
    }

    public static void initialize() {
    }
}
