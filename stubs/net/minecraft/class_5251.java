// Stand-in for Minecraft's TextColor (class_5251): an RGB colour parsed from "#RRGGBB".
package net.minecraft;

public final class class_5251 {
    final int rgb;

    private class_5251(int rgb) { this.rgb = rgb; }

    /** Null when the string is not a #RRGGBB colour. */
    public static class_5251 method_27719(String s) {
        if (s == null || !s.matches("#[0-9a-fA-F]{6}")) return null;
        return new class_5251(Integer.parseInt(s.substring(1), 16));
    }
}
