package net.raltavio.util;

/**
 * Extra data that a projectile carries; implemented on persistent projectiles by a mixin.
 */
public interface ProjectileDataAccessor {
    void setFrostBowShot(boolean frostBowShot);

    boolean isFrostBowShot();
}
