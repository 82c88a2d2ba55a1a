package net.raltavio;

import static net.raltavio.StartTest.id;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.raltavio.item.soul_gem.SoulGemItem;
import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static class_1792 item(String path) {
        return class_7923.field_41178.method_10223(id(path));
    }

    @Test
    void soulGemTiers() {
        String[] tiers = {"lesser", "common", "greater", "sublime"};
        int[] enchantability = {10, 14, 18, 24};
        for (int i = 0; i < tiers.length; i++) {
            SoulGemItem gem = (SoulGemItem) item(tiers[i] + "_soul_gem");
            class_1799 stack = new class_1799(gem, 1);
            assertEquals(enchantability[i], gem.method_7837());
            assertEquals(i == 3 ? 1.5F : 1.0F, gem.getBaseSpellDamageMultiplier(stack));
            List<class_2561> tooltip = new ArrayList<>();
            gem.method_7851(stack, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
            assertEquals(i == 3, tooltip.stream().anyMatch(line -> line.getString().equals("tooltip.raltavio.sublime_soul_gem_bonus")));
            assertTrue(gem.method_7878(stack, new class_1799(item("soul_essence"), 1)));
            assertFalse(gem.method_7878(stack, new class_1799(item("stalhrim"), 1)));
        }
    }

    @Test
    void frostBowRepairsWithStalhrimAndFlagsItsArrows() throws Exception {
        class_1753 frostBow = (class_1753) item("frost_bow");
        class_1799 stack = new class_1799(frostBow, 1);
        assertEquals(class_1839.field_8953, frostBow.method_7853(stack));
        assertTrue(frostBow.method_7878(stack, new class_1799(item("stalhrim"), 1)));
        assertFalse(frostBow.method_7878(stack, new class_1799(item("soul_essence"), 1)));

        Method shoot = class_1753.class.getDeclaredMethod("method_57344", class_1937.class, class_1309.class, class_1799.class, class_1799.class, boolean.class);
        shoot.setAccessible(true);
        class_3218 world = new class_3218(1);
        class_3222 archer = new class_3222(world, "Archer");
        class_1753 plainBow = new class_1753(new class_1792.class_1793());
        assertTrue(((ProjectileDataAccessor) shoot.invoke(frostBow, world, archer, stack, class_1799.field_8037, false)).isFrostBowShot());
        assertFalse(((ProjectileDataAccessor) shoot.invoke(plainBow, world, archer, stack, class_1799.field_8037, false)).isFrostBowShot());
    }
}
