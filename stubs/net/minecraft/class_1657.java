// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public record class_1657(double method_23317, double method_23318, double method_23321, float method_36455, float method_36454,
        class_1661 method_31548, List<String> messages, List<class_1799> dropped) {
    public class_1657(double x, double y, double z, float pitch, float yaw) {
        this(x, y, z, pitch, yaw, new class_1661(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * The overlay flag, which sends text to Minecraft's action bar, is ignored.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.string()); }
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
    public double method_5751() { return 1.62; }
}
