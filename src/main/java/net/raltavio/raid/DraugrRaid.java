/*
 * One raid on one player: startRaid spawns six flagged draugrs around the player, each targeting
 * it, and keeps them in the list that isRaidInProgress and isRaidCompleted read. saveRaid adds the
 * raid to the static RaltaVio.ongoingRaids, and nothing here removes it.
 */
package net.raltavio.raid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.raltavio.RaltaVio;
import net.raltavio.entity.ModEntities;
import net.raltavio.entity.custom.DraugrEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

public class DraugrRaid {
    private static final int DRAUGR_COUNT = 6;
    private static final double SPAWN_RADIUS = 8.0;

    private final class_1657 player;
    private final class_3218 world;
    private final List<DraugrEntity> draugrs = new ArrayList<>();

    public DraugrRaid(class_1657 player, class_3218 world) {
        this.player = player;
        this.world = world;
    }

    public void startRaid() {
        for (int i = 0; i < DRAUGR_COUNT; i++) {
            // Steps of 60 degrees: i = 1 gives π/3, which places that draugr 4 blocks along x and
            // about 6.93 along z from the player, at the player's height.
            double angle = 2.0 * Math.PI * i / DRAUGR_COUNT;
            DraugrEntity draugr = new DraugrEntity(ModEntities.DRAUGR, world);
            draugr.method_5814(player.method_23317() + SPAWN_RADIUS * Math.cos(angle), player.method_23318(),
                    player.method_23321() + SPAWN_RADIUS * Math.sin(angle));
            draugr.setPartOfRaid(true);
            draugr.method_5980(player);
            world.method_8649(draugr);
            draugrs.add(draugr);
        }
    }

    public boolean isRaidInProgress() {
        return draugrs.stream().anyMatch(class_1297::method_5805);
    }

    /**
     * Before startRaid the list is empty, so the raid then counts as neither in progress nor
     * completed.
     */
    public boolean isRaidCompleted() {
        return !draugrs.isEmpty() && !isRaidInProgress();
    }

    public void saveRaid() {
        RaltaVio.ongoingRaids.add(this);
    }

    public UUID getTargetPlayerUuid() {
        return player.method_5667();
    }
}
