// Stand-in for Minecraft's World: the blocks set, and stone below y 64, air above.
package net.minecraft;

import java.util.*;

public class class_1937 extends HashMap<class_2338, class_2680> {
    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    public class_1937(boolean isClient) { field_9236 = isClient; }

    public void method_8501(class_2338 pos, class_2680 state) { put(pos, state); }

    public class_2680 method_8320(class_2338 pos) {
        return getOrDefault(pos, (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564());
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    // The first block with an outline on the ray is hit, through the side it was entered by.
    public class_3965 method_17742(class_3959 ray) {
        class_243 a = ray.start(), b = ray.end();
        class_2338 last = null;
        for (double t = 0; t <= 1; t += 1e-4) {
            class_2338 pos = new class_2338((int) Math.floor(a.x() + (b.x() - a.x()) * t),
                    (int) Math.floor(a.y() + (b.y() - a.y()) * t), (int) Math.floor(a.z() + (b.z() - a.z()) * t));
            if (!method_8320(pos).method_45474()) {
                return new class_3965(class_239.class_240.field_1332, pos, (last == null ? pos : last).method_10069(-pos.x(), -pos.y(), -pos.z()));
            }
            last = pos;
        }
        // A miss has a null side here; Minecraft's miss carries a direction.
        return new class_3965(class_239.class_240.field_1333, last, null);
    }
}
