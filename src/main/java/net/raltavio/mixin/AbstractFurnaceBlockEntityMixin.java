/*
 * Hooks the start of the furnace method method_11203 and takes over only for the recipe
 * raltavio:soul_essence, leaving null or other recipes to the original method. It checks the
 * input, the computed output and the room in slot 2, then consumes one input and adds output on a
 * random roll. Setting the return value cancels the original, so each early false leaves the slots
 * unchanged.
 */
package net.raltavio.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1799;
import net.minecraft.class_1874;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    // The soul essence smelting recipe always consumes its input but only yields output with a chance.
    @Unique
    private static final class_2960 MEBAHEL$SOUL_ESSENCE_RECIPE_ID = class_2960.method_60655("raltavio", "soul_essence");

    @Unique
    private static final float MEBAHEL$SOUL_ESSENCE_CHANCE = 0.30F;

    @Inject(method = "method_11203", at = @At("HEAD"), cancellable = true)
    private static void mebahel$craftSoulEssenceWithChance(
            CallbackInfoReturnable<Boolean> cir,
            @Local(argsOnly = true) class_5455 registryManager,
            @Local(argsOnly = true) @Nullable class_8786<?> recipe,
            @Local(argsOnly = true) class_2371<class_1799> slots,
            @Local(argsOnly = true) int count
    ) {
        if (recipe == null) {
            return;
        }

        if (!(recipe.comp_1933() instanceof class_1874 cookingRecipe)) {
            return;
        }

        if (!recipe.comp_1932().equals(MEBAHEL$SOUL_ESSENCE_RECIPE_ID)) {
            return;
        }

        class_1799 inputStack = slots.get(0);
        class_1799 outputStack = slots.get(2);

        if (inputStack.method_7960()) {
            cir.setReturnValue(false);
            return;
        }

        // The input is copied before the recipe input is built, so the real slot stack is not
        // handed to the recipe.
        class_1799 recipeOutput = cookingRecipe.method_59982(new class_9696(inputStack.method_7972()), registryManager);
        if (recipeOutput.method_7960()) {
            cir.setReturnValue(false);
            return;
        }

        if (!outputStack.method_7960()) {
            if (!class_1799.method_31577(outputStack, recipeOutput)) {
                cir.setReturnValue(false);
                return;
            }
            // count caps the output stack. With 63 items present, a 1-item output and count 64,
            // the total is 64 and the craft passes. With 64 present, the total is 65 and the craft
            // is refused.
            if (outputStack.method_7947() + recipeOutput.method_7947() > count) {
                cir.setReturnValue(false);
                return;
            }
        }

        inputStack.method_7934(1);

        // Math.random() lies in [0, 1), so output is added on about 30% of crafts.
        if (Math.random() < MEBAHEL$SOUL_ESSENCE_CHANCE) {
            if (outputStack.method_7960()) {
                slots.set(2, recipeOutput.method_7972());
            } else {
                outputStack.method_7933(recipeOutput.method_7947());
            }
        }

        // It returns true even when the roll fails, because the input was still consumed.
        cir.setReturnValue(true);
    }
}
