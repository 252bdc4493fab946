/*
 * Holds the state of one clickable button: its parsed label, position and size, optional texture,
 * visibility, click action and tooltip lines. Each setter returns the same instance, so calls can
 * be chained.
 */
package net.jalvanex.guijs.Component;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.GuiUtils;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ButtonComponent {
    public class_2561 label;
    public int x, y, width, height;
    public class_2960 texture = null;
    public boolean isVisible = true;
    public Runnable onClick;
    public List<class_2561> tooltips = new ArrayList<>();

    public ButtonComponent(String label, int x, int y, int width, int height) {
        // The initial label is always parsed in white; setLabel replaces it with a chosen color.
        this.label = GuiUtils.parseText(label, "#FFFFFF");
        this.x = x; this.y = y; this.width = width; this.height = height;
    }

    public ButtonComponent setLabel(String newText, String hexColor) {
        this.label = GuiUtils.parseText(newText, hexColor);
        return this;
    }

    /**
     * Tooltip lines build up in call order and nothing here clears them, so calling this twice
     * adds two lines.
     */
    public ButtonComponent addTooltip(String text, String hexColor) {
        this.tooltips.add(GuiUtils.parseText(text, hexColor));
        return this;
    }

    public ButtonComponent texture(String path) {
        this.texture = new class_2960(path); return this;
    }

    public ButtonComponent onClick(Runnable action) {
        this.onClick = action; return this;
    }

    public ButtonComponent setVisible(boolean visible) { this.isVisible = visible; return this; }
}
