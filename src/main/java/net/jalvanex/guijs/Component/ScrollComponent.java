/*
 * A scrollable region that owns its buttons, checkboxes and labels. Checkboxes created through it
 * load and save their state by label through CreateUIEventJS, and getContentHeight measures the
 * children to size the scrolled content.
 */
package net.jalvanex.guijs.Component;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.CreateUIEventJS;

public class ScrollComponent {
    public int x, y, width, height;
    public int scrollAmount = 0;
    public boolean isDragging = false;
    public double dragOffset = 0;

    public final List<ButtonComponent> buttons = new ArrayList<>();
    public final List<ToggleComponent> checkboxes = new ArrayList<>();
    public List<LabelComponent> labels = new ArrayList<>();

    public ScrollComponent(int x, int y, int w, int h) {
        this.x = x; this.y = y; this.width = w; this.height = h;
    }

    /**
     * Returns the lowest child bottom plus 10 padding. Checkboxes count as 25 tall whatever their
     * height, and labels are ignored; e.g. a button at y 100 with height 20 and a checkbox at y
     * 110 give max(120, 135) + 10 = 145.
     */
    public int getContentHeight() {
        int max = 0;
        for (ToggleComponent c : checkboxes) max = Math.max(max, c.y + 25);
        for (ButtonComponent b : buttons) max = Math.max(max, b.y + b.height);
        return max + 10;
    }

    public ToggleComponent addCheckbox(String label, int x, int y) {
        // State is keyed by label text, so two checkboxes with the same label share one saved
        // value.
        boolean initialState = CreateUIEventJS.getSavedState(label);

        ToggleComponent c = new ToggleComponent(label, x, y, 20, 20, initialState);

        // Persist the checkbox state under its label whenever it changes
        c.setInternalListener(val -> CreateUIEventJS.saveState(label, val));

        checkboxes.add(c);
        return c;
    }

    public ButtonComponent addButton(String label, int x, int y, int width, int height) {
        ButtonComponent b = new ButtonComponent(label, x, y, width, height);
        buttons.add(b);
        return b;
    }
}
