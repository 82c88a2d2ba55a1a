/*
 * Registers the mod's items under the raltavio namespace in static fields, in declaration order:
 * soul essence and stalhrim as plain items, four SoulGemItem tiers built by soulGem with 250
 * maximum damage each, and a FrostBow with 384. Each tier gets its own new settings object.
 * register hands back the item it was given, so each field holds the registered instance. The
 * empty initialize only forces the class to load.
 */
package net.raltavio.item;

import net.raltavio.item.soul_gem.SoulGemItem;
import net.raltavio.item.weapon.FrostBow;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 SOUL_ESSENCE = register("soul_essence", new class_1792(new class_1792.class_1793()));
    public static final class_1792 STALHRIM = register("stalhrim", new class_1792(new class_1792.class_1793()));

    public static final class_1792 LESSER_SOUL_GEM = register("lesser_soul_gem", soulGem(SoulGemItem.SoulGemTier.LESSER));
    public static final class_1792 COMMON_SOUL_GEM = register("common_soul_gem", soulGem(SoulGemItem.SoulGemTier.COMMON));
    public static final class_1792 GREATER_SOUL_GEM = register("greater_soul_gem", soulGem(SoulGemItem.SoulGemTier.GREATER));
    public static final class_1792 SUBLIME_SOUL_GEM = register("sublime_soul_gem", soulGem(SoulGemItem.SoulGemTier.SUBLIME));

    public static final class_1792 FROST_BOW = register("frost_bow", new FrostBow(new class_1792.class_1793().method_7895(384)));

    private ModItems() {
    }

    private static class_1792 soulGem(SoulGemItem.SoulGemTier tier) {
        return new SoulGemItem(new class_1792.class_1793().method_7895(250), tier);
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("raltavio", path), item);
    }

    public static void initialize() {
    }
}
