// Stand-in for Minecraft's Style (class_2583): an immutable colour and bold flag.
package net.minecraft;

/**
 * Keeps only colour and bold, unlike Minecraft's fuller Style.
 */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);
    final class_5251 color;
    final Boolean bold;

    private class_2583(class_5251 color, Boolean bold) { this.color = color; this.bold = bold; }

    public class_2583 method_27703(class_5251 c) { return new class_2583(c, bold); }
    public class_2583 method_10982(Boolean b) { return new class_2583(color, b); }

    class_2583 over(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold);
    }
}
