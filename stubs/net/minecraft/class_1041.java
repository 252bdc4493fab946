// Stand-in for Minecraft's Window (class_1041): a non-zero handle no GLFW window stands behind, so
// GLFW answers its queries as released.
package net.minecraft;

public class class_1041 {
    public long method_4490() { return 1L; }
}
