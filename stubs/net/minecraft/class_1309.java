// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    boolean dead;
    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public boolean method_5805() { return !dead; }
    /**
     * Fires on every call; the game skips an already dead entity.
     */
    public void method_6078(class_1282 damageSource) { dead = true; ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(listener -> listener.afterDeath(this, damageSource)); }
}
