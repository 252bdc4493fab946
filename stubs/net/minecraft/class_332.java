// Stand-in for Minecraft's DrawContext (class_332): instead of drawing, it records each call with
// its arguments, one line a call, so a frame can be read as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> lines = new ArrayList<>();
    private final class_4587 pose = new class_4587(this);

    public List<String> lines() { return lines; }
    @Override public String toString() { return String.join("\n", lines); }
    void record(String line) { lines.add(line); }

    public void method_25290(class_2960 id, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        record("texture " + id + " at " + x + "," + y + " size " + w + "x" + h + " uv " + (int) u + "," + (int) v + " of " + texW + "x" + texH);
    }
    public void method_25302(class_2960 id, int x, int y, int u, int v, int w, int h) {
        method_25290(id, x, y, u, v, w, h, 256, 256);
    }
    public void method_25293(class_2960 id, int x, int y, int w, int h, float u, float v, int rw, int rh, int texW, int texH) {
        record("texture " + id + " at " + x + "," + y + " size " + w + "x" + h + " uv " + (int) u + "," + (int) v + " region " + rw + "x" + rh + " of " + texW + "x" + texH);
    }
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color " + Integer.toHexString(color));
    }
    /**
     * Returns only the text's width and leaves the shadow flag out of the record; Minecraft draws
     * the shadow and returns the x where the text ends, one more with a shadow.
     */
    public int method_51439(class_327 r, class_2561 text, int x, int y, int color, boolean shadow) {
        record("text " + describe(text, color) + " at " + x + "," + y);
        return r.method_27525(text);
    }
    public int method_51433(class_327 r, String text, int x, int y, int color, boolean shadow) {
        return method_51439(r, class_2561.method_43470(text), x, y, color, shadow);
    }
    public void method_27534(class_327 r, class_2561 text, int centerX, int y, int color) {
        record("centred text " + describe(text, color) + " at " + centerX + "," + y);
    }
    public void method_51434(class_327 r, List<class_2561> lines, int x, int y) {
        StringBuilder sb = new StringBuilder("tooltip at " + x + "," + y);
        for (class_2561 t : lines) sb.append(' ').append(describe(t, 0xFFFFFF));
        record(sb.toString());
    }
    public void method_51445(class_1799 stack, int x, int y) { record("item " + stack + " at " + x + "," + y); }
    public class_4587 method_51448() { return pose; }
    public void method_44379(int x1, int y1, int x2, int y2) { record("scissor " + x1 + "," + y1 + " to " + x2 + "," + y2); }
    public void method_44380() { record("scissor off"); }

    /** The text, its colour (the first one its style or a sibling's gives) and bold. */
    private static String describe(class_2561 text, int color) {
        Integer c = colorOf(text);
        return text + " #" + String.format("%06X", (c != null ? c : color) & 0xFFFFFF) + (isBold(text) ? " bold" : "");
    }
    private static Integer colorOf(class_2561 t) {
        if (!(t instanceof class_5250 m)) return null;
        if (m.style.color != null) return m.style.color.rgb;
        // A sibling's colour stands for the whole text here, while the game colours each sibling's
        // part by its own style.
        return m.siblings.stream().map(class_332::colorOf).filter(c -> c != null).findFirst().orElse(null);
    }
    private static boolean isBold(class_2561 t) {
        return t instanceof class_5250 m && (Boolean.TRUE.equals(m.style.bold) || m.siblings.stream().anyMatch(class_332::isBold));
    }
}
