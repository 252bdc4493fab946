/*
 * A checkbox-like toggle with a label, tooltips, an optional custom texture and two change
 * listeners. ScrollComponent installs the internal one to persist state, and script code registers
 * the user one through onToggle.
 */
package net.jalvanex.guijs.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jalvanex.guijs.GuiUtils;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ToggleComponent {
    public boolean selected;
    public int x, y, width, height;
    public class_2561 label;
    public List<class_2561> tooltips = new ArrayList<>();

    /**
     * The two listeners are kept apart, so onToggle cannot replace the saving hook. Each holds one
     * consumer, and a later set replaces the earlier one.
     */
    private Consumer<Boolean> internalListener;
    private Consumer<Boolean> userListener;

    public class_2960 customTexture = null;
    public boolean isVisible = true;

    public ToggleComponent(String label, int x, int y, int width, int height, boolean initialState) {
        this.label = GuiUtils.parseText(label, "#FFFFFF");
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // The constructor sets selected directly and calls neither listener, so loading a saved
        // state does not trigger a save.
        this.selected = initialState;
    }

    public ToggleComponent setLabel(String newText, String hexColor) {
        this.label = GuiUtils.parseText(newText, hexColor);
        return this;
    }

    public ToggleComponent addTooltip(String text, String hexColor) {
        this.tooltips.add(GuiUtils.parseText(text, hexColor));
        return this;
    }

    public void setInternalListener(Consumer<Boolean> listener) {
        this.internalListener = listener;
    }

    public ToggleComponent onToggle(Consumer<Boolean> action) {
        this.userListener = action;
        return this;
    }

    /**
     * Flips the state, then notifies the internal listener before the user one, both with the new
     * value; e.g. starting from false, both receive true.
     */
    public void toggle() {
        this.selected = !this.selected;
        if (this.internalListener != null) this.internalListener.accept(this.selected);
        if (this.userListener != null) this.userListener.accept(this.selected);
    }

    public ToggleComponent setVisible(boolean visible) {
        this.isVisible = visible;
        return this;
    }
}
