/*
 * Shares all constructor constants with the quick-cast class, field_9088 included, so the two
 * behave alike; one override returns 3 and the stack check requires a soul gem.
 */
package net.raltavio.enchantment;

import net.raltavio.item.soul_gem.SoulGemItem;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SoulGemSpellPowerEnchantment extends class_1887 {

    public SoulGemSpellPowerEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9082, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        // Returned unconditionally, with no dependence on any stack or other state.
        return 3;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // only allow on soul gems
        return stack.method_7909() instanceof SoulGemItem;
    }

}
