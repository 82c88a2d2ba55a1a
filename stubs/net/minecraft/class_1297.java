// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    class_1937 world;
    UUID uuid = UUID.randomUUID();
    double x, y, z;
    float yaw;
    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    /**
     * Always true here; the game's Entity turns false once removed.
     */
    public boolean method_5805() { return true; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_36456(float yaw) { this.yaw = yaw; }

    // Horizontal look vector (pitch 0), as the game derives it from the yaw.
    public class_243 method_5828(float tickDelta) { double rad = Math.toRadians(-yaw); return new class_243(Math.sin(rad), 0, Math.cos(rad)); }
}
