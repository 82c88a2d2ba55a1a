/*
 * Declares three registry keys of type class_1887 in the raltavio namespace, each built by key()
 * against the registry class_7924.field_41265, for other classes to look up at run time.
 */
package net.raltavio.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModEnchantments {
    public static final class_5321<class_1887> SPELL_POWER = key("soul_gem_spell_power");
    public static final class_5321<class_1887> QUICK_CAST = key("soul_gem_quick_cast");
    public static final class_5321<class_1887> SPELL_MULTISHOT = key("soul_gem_spell_multishot");

    private ModEnchantments() {
    }

    /**
     * Every key shares the raltavio namespace, so each path must be unique within
     * this mod.
     */
    private static class_5321<class_1887> key(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("raltavio", path));
    }

    /**
     * Has no body, so calling it only loads the class, which runs the static key initializers
     * above.
     */
    public static void initialize() {
    }
}
