// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

import java.util.*;

/**
 * Packets are only collected in sent, never transmitted.
 */
public class class_3244 {
    public final List<Object> sent = new ArrayList<>();
    public void method_14364(Object packet) { sent.add(packet); }
}
