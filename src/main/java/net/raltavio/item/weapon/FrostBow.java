package net.raltavio.item.weapon;

import net.raltavio.item.ModItems;
import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

/**
 * Bow whose shots carry a frost-bow flag; shooting otherwise follows the parent class.
 */
public class FrostBow extends class_1753 {

    public FrostBow(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // The same use action for every stack, whatever its state.
        return class_1839.field_8953;
    }

    @Override
    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) {
        // The parent builds the projectile first, so its usual setup stays and the flag is only
        // added on top. A projectile without ProjectileDataAccessor is returned unmarked rather
        // than failing.
        class_1676 projectileEntity = super.method_57344(world, shooter, weaponStack, projectileStack, critical);

        // Check if the projectile can carry the extra data
        if (projectileEntity instanceof ProjectileDataAccessor accessor) {
            // Mark the projectile as a frost bow shot
            accessor.setFrostBowShot(true);
        }

        // Return the frost bow shot projectile entity
        return projectileEntity;
    }

    // Allow stalhrim to repair the frost bow
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31574(ModItems.STALHRIM);
    }

}
