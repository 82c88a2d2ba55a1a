/*
 * Mixin that gives every class_1665 projectile a boolean, starting false, behind
 * ProjectileDataAccessor, so code can cast such a projectile to that interface to mark or test a
 * frost bow shot.
 */
package net.raltavio.mixin;

import net.raltavio.util.ProjectileDataAccessor;
import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements ProjectileDataAccessor {
    @Unique
    private boolean mebahel$frostBowShot;

    @Override
    public void setFrostBowShot(boolean frostBowShot) {
        this.mebahel$frostBowShot = frostBowShot;
    }

    @Override
    public boolean isFrostBowShot() {
        return mebahel$frostBowShot;
    }
}
