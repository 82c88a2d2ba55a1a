package net.raltavio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.raltavio.sound.ModSounds;
import net.raltavio.sound.StructureAmbienceHandler;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AmbienceTest {
    static List<Object> play(boolean registered, boolean roof, double x, int ticks) {
        class_3218 world = new class_3218(3);
        class_3195 crypt = new class_3195();
        if (registered) {
            class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41246), StructureAmbienceHandler.DRAUGR_CRYPT.method_29177(), crypt);
        }
        world.method_27056().place(crypt, new class_2338(-20, 40, -20), new class_2338(20, 80, 20));
        if (roof) world.placeRoof(new class_2338(0, 75, 0));
        class_3222 player = new class_3222(world, "Delver");
        player.method_5814(x, 64, 0.5);
        player.method_36456(30);
        world.method_8649(player);
        for (int i = 0; i < ticks; i++) {
            int sent = player.field_13987.sent.size();
            world.method_18765(() -> true);
            assertTrue(player.field_13987.sent.size() == sent || world.method_8510() % 240 == 0);
        }
        return player.field_13987.sent;
    }

    @Test
    void playsToAPlayerUnderCoverInACrypt() {
        List<class_3414> crumbles = List.of(ModSounds.AMBIENT_CRUMBLE_1, ModSounds.AMBIENT_CRUMBLE_2, ModSounds.AMBIENT_CRUMBLE_3, ModSounds.AMBIENT_CRUMBLE_4);
        List<class_3414> others = List.of(ModSounds.AMBIENT_SPOOKY_1, ModSounds.AMBIENT_SPOOKY_2, ModSounds.AMBIENT_SPOOKY_3,
                ModSounds.AMBIENT_WIND_1, ModSounds.AMBIENT_WIND_2, ModSounds.AMBIENT_WIND_3);
        List<Object> packets = play(true, true, 0.5, 240 * 300);
        assertTrue(packets.size() > 10);
        for (Object packet : packets) {
            class_2767 sound = (class_2767) packet;
            boolean crumble = crumbles.contains(sound.method_11894().comp_349());
            assertTrue(crumble || others.contains(sound.method_11894().comp_349()));
            assertEquals(class_3419.field_15256, sound.method_11888());
            assertEquals(crumble ? 0.75F : 0.40F, sound.method_11891());
            assertTrue(sound.method_11892() >= 0.9F && sound.method_11892() <= 1.1F);
            double distance = Math.hypot(sound.method_11890() - 0.5, sound.method_11893() - 0.5);
            assertTrue(crumble ? distance >= 3 && distance <= 6 : distance >= 6 && distance <= 10, "distance " + distance);
        }
    }

    @Test
    void silentUnderOpenSkyOutsideOrWithoutTheStructures() {
        assertEquals(List.of(), play(true, false, 0.5, 240 * 100));
        assertEquals(List.of(), play(true, true, 30.5, 240 * 100));
        assertEquals(List.of(), play(false, true, 0.5, 240 * 100));
    }
}
