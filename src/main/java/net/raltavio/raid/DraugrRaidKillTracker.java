package net.raltavio.raid;

import java.util.HashMap;
import java.util.UUID;

import net.raltavio.RaltaVio;
import net.raltavio.entity.custom.DraugrEntity;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

/**
 * Counts, per player, kills of Draugr that are not part of a raid, and starts a raid once a
 * player's count reaches KILL_THRESHOLD. Counts live only in this static map.
 */
public class DraugrRaidKillTracker {

    // HashMap to store the kill count per player
    private static final HashMap<UUID, Integer> killCount = new HashMap<>();

    // Constant to define the threshold for raid trigger
    private static final int KILL_THRESHOLD = 18;  // Adjust this value as needed

    // Method to increment kill count and trigger raid if needed
    public static void incrementKillCount(class_1657 player, class_1309 killedEntity) {
        // Check if the killed entity is a Draugr and ensure it is not part of a raid
        if (killedEntity instanceof DraugrEntity draugr) {
            // Check if the Draugr is part of a raid
            if (!draugr.isPartOfRaid()) {
                // Check if the player already has an active raid
                boolean playerHasActiveRaid = RaltaVio.ongoingRaids.stream()
                        .anyMatch(raid -> raid.isRaidInProgress() && raid.getTargetPlayerUuid().equals(player.method_5667()));

                // Kills made while this player is the target of a raid in progress are not counted
                // at all, so they never carry over toward the next raid.
                if (playerHasActiveRaid) {
                    // If this player already has an active raid, skip the kill count increment
                    return;
                }

                // Increment the kill count for this player
                UUID uuid = player.method_5667();
                killCount.put(uuid, killCount.getOrDefault(uuid, 0) + 1);
                System.out.println("Kills for " + player.method_5477().getString() + ": " + killCount.get(uuid));

                // Warn the player at 16 kills
                if (killCount.get(uuid) == 16) {
                    // Uses == so the warning shows once per cycle, two kills before the threshold
                    // of 18.
                    player.method_7353(class_2561.method_43470("You've awoken something ...").method_27694(style -> style.method_10977(class_124.field_1065)), false);
                }

                // Check if the player has achieved the kill threshold to trigger a raid
                if (killCount.get(uuid) >= KILL_THRESHOLD) {
                    // On a world that is not a server world no raid starts, but the count below is
                    // still reset.
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        // Check if there are any ongoing raids
                        if (RaltaVio.ongoingRaids.isEmpty()) {
                            System.out.println("No ongoing raids. Proceeding to create a new raid.");
                        } else {
                            // Remove completed or inactive raids
                            RaltaVio.ongoingRaids.removeIf(raid -> !raid.isRaidInProgress() || raid.isRaidCompleted());
                            System.out.println("Cleaned up completed or inactive raids from ongoingRaids.");
                        }

                        // Ensure only one player can have a raid active at a time
                        boolean anyRaidInProgress = RaltaVio.ongoingRaids.stream()
                                .anyMatch(DraugrRaid::isRaidInProgress);

                        // Only one raid may run at a time across all players. Returning here skips
                        // the reset, so the count stays at 18 or more and every later kill
                        // retries.
                        if (anyRaidInProgress) {
                            // If a raid is already in progress, notify the player
                            System.out.println("A raid is already in progress for another player.");
                            player.method_7353(class_2561.method_43470("A raid is already in progress! Please wait for it to finish.")
                                    .method_27694(style -> style.method_10977(class_124.field_1061)), false);
                            return;
                        }

                        // Start the raid with the player as the target
                        DraugrRaid raid = new DraugrRaid(player, serverWorld); // Initialize the raid with player and world
                        raid.startRaid();  // Start the raid process

                        // Save the new raid
                        raid.saveRaid();  // This ensures the new raid gets saved
                    }

                    // Reset the kill count after triggering the raid
                    killCount.put(uuid, 0);  // Reset the kill count after triggering the raid
                }
            }
        }
    }
}
