/*
 * Holds a text box's bounds and current value, plus one optional responder that setValue notifies.
 */
package net.jalvanex.guijs.Component;

import java.util.function.Consumer;

public class TextBoxComponent {
    public int x, y, width, height;
    public String value = "";
    public Consumer<String> responder;

    public TextBoxComponent(int x, int y, int w, int h) {
        this.x = x; this.y = y; this.width = w; this.height = h;
    }

    public String getValue() {
        return this.value;
    }

    public TextBoxComponent onTextChanged(Consumer<String> action) {
        this.responder = action;
        return this;
    }

    /**
     * The responder runs after the value is stored, on every call, even when the value is
     * unchanged.
     */
    public TextBoxComponent setValue(String value) {
        this.value = value;
        if (this.responder != null) {
            this.responder.accept(value);
        }
        return this;
    }
}
