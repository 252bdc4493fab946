// Stand-in for Minecraft's TrackedDataHandler (class_2941): makes data keys of its value type.
package net.minecraft;

public class class_2941<T> {
    public class_2940<T> method_12717(int id) { return new class_2940<>(id, this); }
}
