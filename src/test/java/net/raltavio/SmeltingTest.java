package net.raltavio;

import static net.raltavio.ItemsTest.item;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SmeltingTest {
    final class_1792 soulSand = new class_1792(new class_1792.class_1793());

    boolean craft(String recipeId, class_2371<class_1799> slots, int count) throws Exception {
        Method craftRecipe = class_2609.class.getDeclaredMethod("method_11203", class_5455.class, class_8786.class, class_2371.class, int.class);
        craftRecipe.setAccessible(true);
        class_8786<class_1874> recipe = new class_8786<>(StartTest.id(recipeId), new class_1874(new class_1799(item("soul_essence"), 1)));
        return (boolean) craftRecipe.invoke(null, new class_3218(1).method_30349(), recipe, slots, count);
    }

    class_2371<class_1799> slots(int input, class_1799 output) {
        class_2371<class_1799> slots = class_2371.method_10213(3, class_1799.field_8037);
        slots.set(0, new class_1799(soulSand, input));
        slots.set(2, output);
        return slots;
    }

    @Test
    void soulEssenceUsesOneInputAndYieldsThirtyPercent() throws Exception {
        class_2371<class_1799> slots = slots(1000, class_1799.field_8037);
        for (int i = 0; i < 1000; i++) {
            assertTrue(craft("soul_essence", slots, 1000));
            assertEquals(999 - i, slots.get(0).method_7947());
        }
        assertTrue(slots.get(2).method_7947() >= 220 && slots.get(2).method_7947() <= 380, "output " + slots.get(2).method_7947());
    }

    @Test
    void soulEssenceRefusals() throws Exception {
        class_2371<class_1799> other = slots(1, new class_1799(item("stalhrim"), 1));
        assertFalse(craft("soul_essence", other, 64));
        class_2371<class_1799> full = slots(1, new class_1799(item("soul_essence"), 64));
        assertFalse(craft("soul_essence", full, 64));
        assertEquals(1, other.get(0).method_7947() * full.get(0).method_7947());
        assertFalse(craft("soul_essence", slots(0, class_1799.field_8037), 64));
    }

    @Test
    void otherRecipesTakeTheNormalPath() throws Exception {
        class_2371<class_1799> slots = slots(20, class_1799.field_8037);
        for (int i = 1; i <= 20; i++) {
            assertTrue(craft("other", slots, 64));
            assertEquals(i, slots.get(2).method_7947());
        }
    }
}
