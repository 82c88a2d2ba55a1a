/*
 * Checks the running mod: registry entries, soul gem values, frost bow repair and arrow flags,
 * enchantment levels read through the world, furnace yield, crypt ambience packets and raid
 * starts. No test calls onInitialize, so the registries, event listeners and projectile mixin must
 * already be in place, as FabricAgent's premain sets up. JUnit makes a new instance per test, and
 * with it a new world and player, while RaltaVio.ongoingRaids is static and outlives them.
 */
package net.raltavio;

import static net.raltavio.enchantment.ModEnchantments.*;
import static net.raltavio.enchantment.ModSoulGemEnchantmentHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.raltavio.entity.ModEntities;
import net.raltavio.entity.custom.DraugrEntity;
import net.raltavio.item.soul_gem.SoulGemItem;
import net.raltavio.raid.DraugrRaid;
import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RaltaVioTest {
    final class_3218 world = new class_3218(3);
    final class_3222 player = new class_3222(world, "Delver");

    static class_2960 id(String path) {
        return class_2960.method_60655("raltavio", path);
    }

    static class_1799 stack(String path, int count) {
        return new class_1799(class_7923.field_41178.method_10223(id(path)), count);
    }

    @Test
    void startRegistersTheModAndWeavesItsMixins() {
        for (String sound : "crumble_1 crumble_2 crumble_3 crumble_4 spooky_1 spooky_2 spooky_3 wind_1 wind_2 wind_3".split(" ")) {
            assertNotNull(class_7923.field_41172.method_10223(id("ambient_" + sound)), sound);
        }
        assertNotNull(class_7923.field_41177.method_10223(id("draugr")));
    }

    @Test
    void soulGemTiersTooltipsAndRepair() {
        String[] tiers = {"lesser", "common", "greater", "sublime"};
        for (int i = 0; i < 4; i++) {
            var gem = stack(tiers[i] + "_soul_gem", 1);
            var item = (SoulGemItem) gem.method_7909();
            var tooltip = new ArrayList<class_2561>();
            item.method_7851(gem, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
            // One list per tier makes a failure show all four values together. For i = 3 (sublime)
            // it expects 24, 1.5F, the bonus tooltip key and true; for i = 0 it expects 10, 1.0F,
            // an empty tooltip and true.
            assertEquals(List.of(new int[] {10, 14, 18, 24}[i], i == 3 ? 1.5F : 1.0F, i == 3 ? "[tooltip.raltavio.sublime_soul_gem_bonus]" : "[]", true),
                    List.of(item.method_7837(), item.getBaseSpellDamageMultiplier(gem), tooltip.stream().map(class_2561::getString).toList().toString(),
                            item.method_7878(gem, stack("soul_essence", 1))));
        }
    }

    @Test
    void frostBowRepairsWithStalhrimAndFlagsItsArrows() {
        var bow = stack("frost_bow", 1);
        var frostBow = (class_1753) bow.method_7909();
        assertTrue(frostBow.method_7878(bow, stack("stalhrim", 1)) && !frostBow.method_7878(bow, stack("soul_essence", 1)));
        frostBow.method_7840(bow, world, player, 0);
        // A plain bow fired with the same stack adds a second arrow that must stay unflagged; the
        // expected order assumes the world lists entities in spawn order.
        new class_1753(new class_1792.class_1793()).method_7840(bow, world, player, 0);
        var flags = new ArrayList<Boolean>();
        world.method_27909().forEach(arrow -> flags.add(((ProjectileDataAccessor) arrow).isFrostBowShot()));
        assertEquals(List.of(true, false), flags);
    }

    boolean enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        // Returns false when the enchantment refuses the item or the level exceeds its maximum;
        // orElseThrow fails the test if the key is missing from the world's registry.
        return class_1890.enchant(stack, world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow(), level);
    }

    @Test
    void soulGemEnchantmentsAreDataReadThroughTheWorld() {
        var gem = stack("sublime_soul_gem", 1);
        assertTrue(enchant(gem, SPELL_POWER, 3) && enchant(gem, QUICK_CAST, 1) && enchant(gem, SPELL_MULTISHOT, 2) && enchant(gem, class_1893.field_9119, 2));
        assertEquals(List.of(3, 1, 2, 2, 0, 0, 0), List.of(getSpellPowerLevel(world, gem), getQuickCastLevel(world, gem), getSpellMultishotLevel(world, gem),
                getUnbreakingLevel(world, gem), getSpellPowerLevel(null, gem), getSpellPowerLevel(world, class_1799.field_8037),
                getLevel(world, gem, class_5321.method_29179(class_7924.field_41265, id("unknown")))));
        assertFalse(enchant(stack("frost_bow", 1), SPELL_POWER, 1) || enchant(stack("lesser_soul_gem", 1), SPELL_MULTISHOT, 4));
    }

    boolean craft(String recipeId, class_1799 input, class_1799 output, int count) {
        var slots = class_2371.method_10213(3, output);
        slots.set(0, input);
        return class_2609.craft(world.method_30349(), new class_8786<>(id(recipeId), new class_1874(stack("soul_essence", 1))), slots, count);
    }

    @Test
    void soulEssenceSmeltingUsesOneInputAndYieldsThirtyPercent() {
        var input = stack("stalhrim", 1000);
        var output = stack("soul_essence", 1);
        for (int i = 1; i <= 1000; i++) assertTrue(craft("soul_essence", input, output, 2000) && input.method_7947() == 1000 - i);
        // Thirty percent of 1000 smelts on top of the starting 1 gives 301, and the delta of 80
        // accepts 221 to 381.
        assertEquals(301, output.method_7947(), 80);
        // Refused cases: output holding another item, output already at the limit of 64, and empty
        // input. The one-stalhrim input assigned in the first call is reused by the later calls.
        assertFalse(craft("soul_essence", input = stack("stalhrim", 1), stack("stalhrim", 1), 64)
                || craft("soul_essence", input, stack("soul_essence", 64), 64) || craft("soul_essence", class_1799.field_8037, output, 64));
        assertEquals(1, input.method_7947());
        // Under any other recipe id, each smelt adds the whole one essence, so the fresh single
        // essence always ends at 2.
        for (int i = 1; i <= 10; i++) assertTrue(craft("other", stack("stalhrim", 1), output = stack("soul_essence", 1), 64) && output.method_7947() == 2);
    }

    List<Object> ambience(boolean registered, boolean roof, double x) {
        var crypt = new class_3195();
        // The crypt is placed either way, so registered = false shows that no ambience plays
        // without the raltavio:draugr_crypt entry.
        if (registered) class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41246), id("draugr_crypt"), crypt);
        world.method_27056().place(crypt, new class_2338(-20, 40, -20), new class_2338(20, 80, 20));
        if (roof) world.placeRoof(new class_2338(0, 75, 0));
        player.method_5814(x, 64, 0.5);
        player.method_36456(30);
        world.method_8649(player);
        // 240 × 300 = 72000 ticks, one hour at the game's 20 ticks per second.
        for (int i = 0; i < 240 * 300; i++) world.method_18765(() -> true);
        return player.field_13987.sent;
    }

    @Test
    void ambiencePlaysOnlyToAPlayerUnderCoverInACrypt() {
        var packets = ambience(true, true, 0.5);
        assertEquals(30, packets.size(), 15);
        for (Object packet : packets) {
            var sound = (class_2767) packet;
            boolean crumble = sound.method_11894().comp_349().id().method_12832().startsWith("ambient_crumble_");
            assertEquals(List.of(class_3419.field_15256, crumble ? 0.75F : 0.40F), List.of(sound.method_11888(), sound.method_11891()));
            // Horizontal distance from the player at (0.5, 0.5): 3 to 6 blocks for crumble sounds,
            // 6 to 10 for the others.
            assertEquals(crumble ? 4.5 : 8, Math.hypot(sound.method_11890() - 0.5, sound.method_11893() - 0.5), crumble ? 1.5 : 2);
        }
        // A fresh instance has a new world, so draugr_crypt can be registered again there.
        assertEquals(List.of(), new RaltaVioTest().ambience(true, false, 0.5));
        assertEquals(List.of(), new RaltaVioTest().ambience(false, true, 0.5));
    }

    /**
     * These draugrs are built but never spawned, so they never appear among the world's entities;
     * each death reaches the raid tracker through AFTER_DEATH.
     */
    void kill(class_1657 killer, int times) {
        for (int i = 0; i < times; i++) new DraugrEntity(ModEntities.DRAUGR, world).method_6078(new class_1282(killer));
    }

    @Test
    void draugrKillsStartOneRaidAtATime() {
        var second = new class_3222(world, "Second");
        var respawned = new class_3222(world, "Delver");
        // Same UUID as player but a different object, so kills are expected to count per UUID:
        // player's one kill, the 16th for that UUID, must bring the warning.
        respawned.method_5826(player.method_5667());
        kill(respawned, 15);
        kill(player, 1);
        assertEquals("You've awoken something ...", player.messages.get(0).getString());
        kill(second, 17);
        // player's UUID reaches 18 kills and its raid starts, while second's 17 started none;
        // get(0) assumes no earlier raid ran in this JVM.
        kill(player, 2);
        var raid = RaltaVio.ongoingRaids.get(0);
        assertTrue(raid.isRaidInProgress() && raid.getTargetPlayerUuid().equals(player.method_5667()));
        world.method_27909().forEach(draugr -> assertTrue(((DraugrEntity) draugr).isPartOfRaid() && ((DraugrEntity) draugr).method_5968() == player));

        kill(player, 18);
        kill(second, 1);
        // Index 1 because an earlier message reached second first; second's raid is refused while
        // player's runs.
        assertEquals("A raid is already in progress! Please wait for it to finish.", second.messages.get(1).getString());
        world.method_27909().forEach(draugr -> ((DraugrEntity) draugr).method_6078(new class_1282(second)));
        assertTrue(raid.isRaidCompleted());
        // player's 17 further kills add no raid, and the completed raid stays listed until
        // second's next kill starts one and removes it.
        kill(player, 17);
        assertEquals(List.of(raid), RaltaVio.ongoingRaids);
        kill(second, 1);
        assertEquals(List.of(second.method_5667()), RaltaVio.ongoingRaids.stream().map(DraugrRaid::getTargetPlayerUuid).toList());
    }
}
