// Stand-in for Minecraft's Mouse (class_312): remembers whether the cursor was locked.
package net.minecraft;

public class class_312 {
    public boolean locked;

    public void method_1612() { locked = true; }
}
