// Stand-in for Minecraft's InventoryScreen (class_490): its entity drawing is recorded in the frame.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 g, int x, int y, int size, float lookX, float lookY, class_1309 entity) {
        g.record("entity " + entity + " at " + x + "," + y + " size " + size + " look " + lookX + "," + lookY);
    }
}
