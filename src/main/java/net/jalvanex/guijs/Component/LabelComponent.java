/*
 * Holds a text label at a position with tooltip lines, an optional click action and hover flags.
 * Setters return the same instance for chaining.
 */
package net.jalvanex.guijs.Component;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.GuiUtils;
import net.minecraft.class_2561;

public class LabelComponent {
    public class_2561 label;
    public int x, y;
    public boolean isVisible = true;
    public List<class_2561> tooltips = new ArrayList<>();

    public Runnable onClick;
    /**
     * isHovered is never changed in this class; canHover is set through canHover(Boolean).
     */
    public boolean isHovered = false;

    public boolean canHover = false;

    public LabelComponent(String label, int x, int y) {
        this.label = GuiUtils.parseText(label, "#FFFFFF");
        this.x = x;
        this.y = y;
    }

    public LabelComponent setLabel(String newText, String hexColor) {
        this.label = GuiUtils.parseText(newText, hexColor);
        return this;
    }

    public LabelComponent addTooltip(String text, String hexColor) {
        this.tooltips.add(GuiUtils.parseText(text, hexColor));
        return this;
    }

    public LabelComponent onClick(Runnable action) {
        this.onClick = action;
        return this;
    }

    /**
     * Does nothing when no action was registered, so callers can invoke it on any label.
     */
    public void click() {
        if (this.onClick != null) {
            this.onClick.run();
        }
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the field.
     */
    public LabelComponent canHover(Boolean state) {
        this.canHover = state;
        return this;
    }

    public LabelComponent setVisible(boolean visible) {
        this.isVisible = visible;
        return this;
    }
}
