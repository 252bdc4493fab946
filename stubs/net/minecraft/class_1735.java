// Stand-in for Minecraft's Slot (class_1735): one index of an inventory, shown at x, y.
package net.minecraft;

public class class_1735 {
    public final class_1661 inventory;
    public final int index, x, y;

    public class_1735(class_1661 inventory, int index, int x, int y) {
        this.inventory = inventory; this.index = index; this.x = x; this.y = y;
    }
}
