// Stand-in for Minecraft's RegistryKeys (class_7924): the menu type registry's key.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_3917<?>> field_41207 = new class_5321<>(new class_2960("menu"));
}
