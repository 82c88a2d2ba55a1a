/*
 * Defines a gem item whose fixed tier supplies both a base spell damage multiplier and an
 * enchantability value. The multiplier getter ignores the stack passed to it, so every stack of
 * one item reports the same value. The tier also decides whether an extra tooltip line is shown,
 * and method_7878 additionally accepts ModItems.SOUL_ESSENCE as an ingredient.
 */
package net.raltavio.item.soul_gem;

import java.util.List;

import net.raltavio.item.ModItems;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Soul gem item whose tier sets its base spell damage multiplier and enchantability.
 */
public class SoulGemItem extends class_1792 {
    /**
     * Only SUBLIME raises the multiplier, to 1.50 against 1.00 for the other three tiers, while
     * enchantability climbs with tier from 10 to 24.
     */
    public enum SoulGemTier {
        LESSER(1.00F, 10),
        COMMON(1.00F, 14),
        GREATER(1.00F, 18),
        SUBLIME(1.50F, 24);

        private final float baseSpellDamageMultiplier;
        private final int enchantability;

        SoulGemTier(float baseSpellDamageMultiplier, int enchantability) {
            this.baseSpellDamageMultiplier = baseSpellDamageMultiplier;
            this.enchantability = enchantability;
        }

        public float getBaseSpellDamageMultiplier() {
            return baseSpellDamageMultiplier;
        }

        public int getEnchantability() {
            return enchantability;
        }
    }

    private final SoulGemTier tier;

    public SoulGemItem(class_1792.class_1793 settings, SoulGemTier tier) {
        super(settings);
        this.tier = tier;
    }

    public SoulGemTier getTier() {
        return tier;
    }

    public float getBaseSpellDamageMultiplier(class_1799 stack) {
        return tier.getBaseSpellDamageMultiplier();
    }

    public int method_7837() {
        return tier.getEnchantability();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // The line is added after the superclass lines, so the bonus text comes last, and only
        // SUBLIME gems show it.
        if (tier == SoulGemTier.SUBLIME) {
            tooltip.add(class_2561.method_43471("tooltip.raltavio.sublime_soul_gem_bonus")
                    .method_27692(class_124.field_1076));
        }
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // SOUL_ESSENCE is checked first, so it matches whatever the superclass would decide.
        return ingredient.method_31574(ModItems.SOUL_ESSENCE) || super.method_7878(stack, ingredient);
    }
}
