// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.function.UnaryOperator;

/**
 * Holds one string and a style, with no sibling texts.
 */
public class class_5250 implements class_2561 {
    String text;
    class_2583 style = class_2583.field_24360;
    class_5250(String text) { this.text = text; }
    public String getString() { return text; }
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { style = styleUpdater.apply(style); return this; }
    public class_5250 method_27692(class_124 formatting) { return method_27694(s -> s.method_10977(formatting)); }
}
