/*
 * Hostile mob adding only a partOfRaid flag, set by DraugrRaid.startRaid on its spawned draugrs;
 * nothing here writes the flag to saved data.
 */
package net.raltavio.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public class DraugrEntity extends class_1588 {
    private boolean partOfRaid;

    public DraugrEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public boolean isPartOfRaid() {
        return partOfRaid;
    }

    public void setPartOfRaid(boolean partOfRaid) {
        this.partOfRaid = partOfRaid;
    }
}
