// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943): the byte handler.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Byte> field_13319 = new class_2941<>();
}
