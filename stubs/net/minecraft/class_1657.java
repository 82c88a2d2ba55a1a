// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    String name;
    public class_1657(class_1937 world, String name) { super(null, world); this.name = name; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /**
     * Only stored here; a game server player sends it out.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
