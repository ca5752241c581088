// Stand-in for Minecraft's Block; air and lava are replaceable.
package net.minecraft;

public class class_2248 {
    final boolean replaceable;
    class_2248(boolean replaceable) { this.replaceable = replaceable; }
    public class_2680 method_9564() { return new class_2680(this); }
}
