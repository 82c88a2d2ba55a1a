package net.raltavio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.StreamSupport;

import net.raltavio.entity.ModEntities;
import net.raltavio.entity.custom.DraugrEntity;
import net.raltavio.raid.DraugrRaid;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RaidTest {
    final class_3218 world = new class_3218(5);

    void kill(class_1657 player, int times) {
        for (int i = 0; i < times; i++) {
            DraugrEntity draugr = new DraugrEntity(ModEntities.DRAUGR, world);
            world.method_8649(draugr);
            draugr.method_6078(new class_1282(player));
        }
    }

    String lastMessage(class_1657 player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void killsStartOneRaidAtATime() {
        RaltaVio.ongoingRaids.clear();
        class_3222 first = new class_3222(world, "First");
        class_3222 second = new class_3222(world, "Second");
        kill(first, 15);
        assertTrue(first.messages.isEmpty());
        kill(first, 1);
        assertEquals("You've awoken something ...", lastMessage(first));
        kill(second, 17);
        kill(first, 2);

        assertEquals(1, RaltaVio.ongoingRaids.size());
        DraugrRaid raid = RaltaVio.ongoingRaids.get(0);
        assertEquals(first.method_5667(), raid.getTargetPlayerUuid());
        assertTrue(raid.isRaidInProgress());
        List<DraugrEntity> raiders = StreamSupport.stream(world.method_27909().spliterator(), false)
                .filter(e -> e instanceof DraugrEntity d && d.isPartOfRaid()).map(DraugrEntity.class::cast).toList();
        assertFalse(raiders.isEmpty());
        raiders.forEach(draugr -> assertSame(first, draugr.method_5968()));

        kill(first, 18);
        kill(second, 1);
        assertEquals("A raid is already in progress! Please wait for it to finish.", lastMessage(second));
        raiders.forEach(draugr -> draugr.method_6078(new class_1282(second)));
        assertTrue(raid.isRaidCompleted());
        assertEquals(List.of(raid), RaltaVio.ongoingRaids);

        kill(first, 17);
        assertEquals(List.of(raid), RaltaVio.ongoingRaids);
        kill(second, 1);
        assertEquals(1, RaltaVio.ongoingRaids.size());
        assertEquals(second.method_5667(), RaltaVio.ongoingRaids.get(0).getTargetPlayerUuid());
    }
}
