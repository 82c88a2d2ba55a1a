/*
 * Mod entry point: onInitialize calls the initialize methods of ModItems, ModSounds,
 * ModEnchantments and ModEntities; for the ones shown, this only loads the class so its static
 * registrations run. It then hooks two server events. After each world tick, every player in that
 * world goes to StructureAmbienceHandler.tick. After each death caused by a player, the killer and
 * the victim go to DraugrRaidKillTracker.
 */
package net.raltavio;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.raltavio.enchantment.ModEnchantments;
import net.raltavio.entity.ModEntities;
import net.raltavio.item.ModItems;
import net.raltavio.raid.DraugrRaid;
import net.raltavio.raid.DraugrRaidKillTracker;
import net.raltavio.sound.ModSounds;
import net.raltavio.sound.StructureAmbienceHandler;
import net.minecraft.class_1657;

public class RaltaVio implements ModInitializer {
    public static final List<DraugrRaid> ongoingRaids = new ArrayList<>();

    @Override
    public void onInitialize() {
        ModItems.initialize();
        ModSounds.initialize();
        ModEnchantments.initialize();
        ModEntities.initialize();

        ServerTickEvents.END_WORLD_TICK.register(world -> world.method_18456().forEach(StructureAmbienceHandler::tick));
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // instanceof is false for a null attacker, so deaths with no attacker are skipped as
            // well.
            if (damageSource.method_5529() instanceof class_1657 player) {
                DraugrRaidKillTracker.incrementKillCount(player, entity);
            }
        });
    }
}
