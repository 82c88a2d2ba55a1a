/*
 * Builds a class_1887 subtype from fixed base constants, returning 3 from one override and
 * accepting only soul gem stacks.
 */
package net.raltavio.enchantment;

import net.raltavio.item.soul_gem.SoulGemItem;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SoulGemQuickCastEnchantment extends class_1887 {
    public SoulGemQuickCastEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9082, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // The instanceof test lets any SoulGemItem subclass through and rejects every other item,
        // whatever the stack holds otherwise.
        return stack.method_7909() instanceof SoulGemItem;
    }

}
