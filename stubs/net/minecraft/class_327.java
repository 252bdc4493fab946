// Stand-in for Minecraft's TextRenderer (class_327): characters 6 px wide, lines 9 px high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
    public int method_1727(String s) { return s.length() * 6; }
    public int method_27525(class_2561 text) { return method_1727(text.getString()); }
}
