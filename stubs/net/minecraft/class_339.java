// Stand-in for Minecraft's ClickableWidget (class_339): a box on a screen that is drawn, hovered
// and clicked.
package net.minecraft;

public abstract class class_339 {
    protected int x, y, width, height;
    protected class_2561 message;
    protected boolean hovered;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(g, mouseX, mouseY, delta);
    }

    /** Draws the widget itself. */
    public abstract void method_48579(class_332 g, int mouseX, int mouseY, float delta);

    public boolean method_49606() { return hovered; }

    /** A left click inside takes the click and runs method_25348. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {}
    public boolean method_25400(char c, int modifiers) { return false; }

    boolean isMouseOver(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
}
