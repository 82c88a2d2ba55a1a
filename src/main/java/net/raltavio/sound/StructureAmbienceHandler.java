/*
 * Plays occasional ambient sounds to one player while they stand under cover inside either of two
 * custom structures. tick is called with a player; it proceeds only on world ticks that are
 * multiples of the check interval, checks the player's position against both structures and
 * against sky access, then rolls a 1-in-10 chance. On success it picks a sound, sets volume by its
 * group, randomizes pitch to 0.9–1.1, and sends a positional sound packet to that player's own
 * connection, placed ahead of or behind them relative to where they face.
 */
package net.raltavio.sound;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2767;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3449;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class StructureAmbienceHandler {

    private static final int CHECK_INTERVAL = 12 * 20;   // every 12 seconds
    private static final int SOUND_CHANCE    = 10;        // 1 in 10 per check
    private static final float CRUMBLE_VOLUME = 0.75F;
    private static final float OTHER_VOLUME   = 0.40F;

    // Structures in which the ambience plays
    public static final class_5321<class_3195> DRAUGR_BASTION =
            class_5321.method_29179(class_7924.field_41246,
                    class_2960.method_60655("raltavio", "draugr_bastion"));

    public static final class_5321<class_3195> DRAUGR_CRYPT =
            class_5321.method_29179(class_7924.field_41246,
                    class_2960.method_60655("raltavio", "draugr_crypt"));

    private static final class_3414[] CRUMBLE_SOUNDS = {
            ModSounds.AMBIENT_CRUMBLE_1,
            ModSounds.AMBIENT_CRUMBLE_2,
            ModSounds.AMBIENT_CRUMBLE_3,
            ModSounds.AMBIENT_CRUMBLE_4,
    };
    private static final class_3414[] OTHER_SOUNDS = {
            ModSounds.AMBIENT_SPOOKY_1,
            ModSounds.AMBIENT_SPOOKY_2,
            ModSounds.AMBIENT_SPOOKY_3,
            ModSounds.AMBIENT_WIND_1,
            ModSounds.AMBIENT_WIND_2,
            ModSounds.AMBIENT_WIND_3,
    };

    private StructureAmbienceHandler() {}

    public static void tick(class_3222 player) {
        class_3218 world = player.method_51469();
        // World time gates the check rather than a per-player counter, so every player passed in
        // is evaluated on the same tick, once per 240 ticks.
        if (world.method_8510() % CHECK_INTERVAL != 0) return;

        class_2338 pos = player.method_24515();

        // Each lookup is null-checked below, so a structure missing from the registry simply
        // counts as not being inside it.
        class_2378<class_3195> reg = world.method_30349().method_30530(class_7924.field_41246);
        class_3195 bastion = reg.method_29107(DRAUGR_BASTION);
        class_3195 crypt   = reg.method_29107(DRAUGR_CRYPT);

        // The player counts as inside when the lookup for either structure at this position
        // returns something other than class_3449.field_16713.
        boolean insideCustom =
                (bastion != null && !world.method_27056().method_38854(pos, bastion).equals(class_3449.field_16713)) ||
                        (crypt   != null && !world.method_27056().method_38854(pos, crypt).equals(class_3449.field_16713));

        boolean noSky = !world.method_8311(pos);
        // Both conditions are required, so a spot inside a structure that can still see the sky
        // stays silent.
        if (!insideCustom || !noSky) return;

        if (world.field_9229.method_43048(SOUND_CHANCE) != 0) return;

        class_3414 chosen = getRandomAmbientSound(world);
        float volume = isCrumbleSound(chosen) ? CRUMBLE_VOLUME : OTHER_VOLUME;
        float pitch  = 0.9F + world.field_9229.method_43057() * 0.2F;

        playPrivatePositionalSoundAroundPlayer(player, chosen, volume, pitch);
    }

    private static class_3414 getRandomAmbientSound(class_3218 world) {
        // Results 0 and 1 out of 0..2 pick a crumble sound, so crumbles come up about two-thirds
        // of the time; within each array every entry is equally likely.
        if (world.field_9229.method_43048(3) < 2) {
            return CRUMBLE_SOUNDS[world.field_9229.method_43048(CRUMBLE_SOUNDS.length)];
        } else {
            return OTHER_SOUNDS[world.field_9229.method_43048(OTHER_SOUNDS.length)];
        }
    }

    private static boolean isCrumbleSound(class_3414 s) {
        // Reference comparison against the same constants CRUMBLE_SOUNDS holds, so any crumble
        // pick gets CRUMBLE_VOLUME.
        return s == ModSounds.AMBIENT_CRUMBLE_1 || s == ModSounds.AMBIENT_CRUMBLE_2
                || s == ModSounds.AMBIENT_CRUMBLE_3 || s == ModSounds.AMBIENT_CRUMBLE_4;
    }

    /** Classify far sounds (spooky/wind) vs near (others). */
    private static boolean isFarSound(class_3414 s) {
        // Every entry of OTHER_SOUNDS is listed here, so every non-crumble pick uses the far
        // placement profile and every crumble uses the near one.
        return s == ModSounds.AMBIENT_SPOOKY_1
                || s == ModSounds.AMBIENT_SPOOKY_2
                || s == ModSounds.AMBIENT_SPOOKY_3
                || s == ModSounds.AMBIENT_WIND_1
                || s == ModSounds.AMBIENT_WIND_2
                || s == ModSounds.AMBIENT_WIND_3;
    }

    /**
     * Spawn a client-private, positional sound at a random spot around the player.
     * No block positions are used.
     */
    private static void playPrivatePositionalSoundAroundPlayer(class_3222 player,
                                                               class_3414 sound,
                                                               float volume,
                                                               float pitch) {
        class_3218 world = player.method_51469();

        // ---- Distance profile ----
        final double minD;
        final double maxD;
        final double sideJ;
        final double heightJ;
        if (isFarSound(sound)) {
            // Far: 6..9 blocks in front/back, side jitter ±4, height jitter ±3
            minD   = 6.0;
            maxD   = 9.0;
            sideJ  = 4.0;
            heightJ= 3.0;
        } else {
            // Near: 3..5 blocks in front/back, side jitter ±3, height jitter ±2
            minD   = 3.0;
            maxD   = 5.0;
            sideJ  = 3.0;
            heightJ= 2.0;
        }

        // ---- Random placement relative to player: front or back ----
        double sign = world.field_9229.method_43056() ? 1.0 : -1.0; // +front | -back
        // Distance is uniform in [minD, maxD); for a far sound a random value of 0.5 gives 6 + 0.5
        // × 3 = 7.5 blocks.
        double dist = minD + world.field_9229.method_43058() * (maxD - minD);
        // For example, a random value of 0.25 with sideJ 4 gives (0.25 − 0.5) × 8 = −2, two blocks
        // to the left.
        double lateral = (world.field_9229.method_43058() - 0.5D) * (sideJ * 2.0D); // ±sideJ

        // View-relative horizontal axes (ignore pitch)
        double fx = player.method_5828(1.0F).field_1352, fz = player.method_5828(1.0F).field_1350;

        // Normalize (safeguard)
        double fl = Math.sqrt(fx * fx + fz * fz);
        // Avoids dividing by a near-zero length when the view vector is almost vertical; the sound
        // is then skipped for this check.
        if (fl < 1.0E-4) return; // looking straight up or down
        fx /= fl; fz /= fl;

        // Perpendicular (right-hand)
        double rx = -fz, rz = fx;

        // Final horizontal offset: forward/back distance + lateral jitter
        double dx = (fx * dist * sign) + (rx * lateral);
        // For example, facing +x (fx 1, fz 0) gives r = (0, 1); with dist 7.5, sign −1 and lateral
        // −2 this yields dx −7.5 and dz −2.
        double dz = (fz * dist * sign) + (rz * lateral);

        // Vertical jitter for sound source height
        double dy = (world.field_9229.method_43058() - 0.5D) * (heightJ * 2.0D);

        double sx = player.method_23317() + dx;
        double sy = player.method_23318() + dy;
        double sz = player.method_23321() + dz;

        // The packet goes only to this player's network handler, so nearby players do not hear it;
        // the final argument is a seed drawn from the world random.
        player.field_13987.method_14364(new class_2767(
                class_7923.field_41172.method_47983(sound),
                class_3419.field_15256,
                sx, sy, sz,
                volume, pitch,
                world.field_9229.method_43055()
        ));
    }
}
