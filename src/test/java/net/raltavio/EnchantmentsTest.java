package net.raltavio;

import static net.raltavio.ItemsTest.item;
import static net.raltavio.enchantment.ModSoulGemEnchantmentHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.raltavio.enchantment.ModEnchantments;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EnchantmentsTest {
    final class_3218 world = new class_3218(1);

    boolean enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        return class_1890.enchant(stack, world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow(), level);
    }

    @Test
    void helperReadsLevelsThroughTheWorldsRegistry() {
        class_1799 gem = new class_1799(item("sublime_soul_gem"), 1);
        assertTrue(enchant(gem, ModEnchantments.SPELL_POWER, 3) && enchant(gem, ModEnchantments.QUICK_CAST, 1)
                && enchant(gem, ModEnchantments.SPELL_MULTISHOT, 2) && enchant(gem, class_1893.field_9119, 2));
        assertEquals(List.of(3, 1, 2, 2), List.of(getSpellPowerLevel(world, gem), getQuickCastLevel(world, gem),
                getSpellMultishotLevel(world, gem), getUnbreakingLevel(world, gem)));
        assertEquals(0, getSpellPowerLevel(null, gem));
        assertEquals(0, getSpellPowerLevel(world, class_1799.field_8037));
        assertEquals(0, getLevel(world, gem, class_5321.method_29179(class_7924.field_41265, StartTest.id("soul_gem_unknown"))));
    }

    @Test
    void dataKeepsToSoulGemsUpToLevelThree() {
        assertFalse(enchant(new class_1799(item("frost_bow"), 1), ModEnchantments.SPELL_POWER, 1));
        for (String tier : List.of("lesser", "common", "greater", "sublime")) {
            for (class_5321<class_1887> key : List.of(ModEnchantments.SPELL_POWER, ModEnchantments.QUICK_CAST, ModEnchantments.SPELL_MULTISHOT)) {
                assertFalse(enchant(new class_1799(item(tier + "_soul_gem"), 1), key, 4));
                assertTrue(enchant(new class_1799(item(tier + "_soul_gem"), 1), key, 3));
            }
        }
    }
}
