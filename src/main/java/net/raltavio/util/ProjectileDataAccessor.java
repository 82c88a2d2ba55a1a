/*
 * Frost bow flag accessors that the mixin adds to class_1665 projectiles.
 */
package net.raltavio.util;

public interface ProjectileDataAccessor {
    void setFrostBowShot(boolean frostBowShot);

    boolean isFrostBowShot();
}
