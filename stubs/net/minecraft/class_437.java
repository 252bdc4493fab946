// Stand-in for Minecraft's Screen (class_437): holds its widgets, draws them, and hands them the
// mouse and keys the client passes in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_339> widgets = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Takes the client and size, clears the widgets and builds them again. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}
    protected <T extends class_339> T method_37063(T widget) { widgets.add(widget); return widget; }
    protected void method_37067() { widgets.clear(); focused = null; }

    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        for (class_339 w : widgets) w.method_25394(g, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 g) { g.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }

    /** The first widget hit takes the click and the focus. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 w : List.copyOf(widgets)) {
            if (w.method_25402(mouseX, mouseY, button)) { focused = w; return true; }
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public void method_16014(double mouseX, double mouseY) {}
    public boolean method_25401(double mouseX, double mouseY, double amount) { return false; }

    /** Escape (256) closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) { method_25419(); return true; }
        return false;
    }

    public boolean method_25400(char c, int modifiers) { return focused != null && focused.method_25400(c, modifiers); }
    public void method_25393() {}
    public void method_25419() { field_22787.method_1507(null); }
    public void method_25432() {}
    public boolean method_25421() { return true; }
}
