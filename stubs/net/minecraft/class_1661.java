// Stand-in for Minecraft's PlayerInventory: 36 slots, the stacks first.
package net.minecraft;

public class class_1661 extends java.util.ArrayList<class_1799> {
    public int method_5439() { return 36; }
    public class_1799 method_5438(int slot) { return slot < size() ? get(slot) : new class_1799(null); }
    public int method_18861(class_1792 item) { return (int) stream().filter(stack -> stack.method_7909() == item).count(); }

    /**
     * Appends without merging into matching stacks, unlike Minecraft.
     */
    public boolean method_7394(class_1799 stack) {
        removeIf(slot -> slot.method_7909() == null);
        return size() < method_5439() && add(stack);
    }
}
