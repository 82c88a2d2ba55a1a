// Stand-in for Minecraft's PlaySoundS2CPacket.
package net.minecraft;

/**
 * Unlike the packet, positions are not rounded to eighths of a block.
 */
public record class_2767(class_6880<class_3414> method_11894, class_3419 method_11888, double method_11890, double method_11889,
                         double method_11893, float method_11891, float method_11892, long method_43236) { }
