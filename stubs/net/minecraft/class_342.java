// Stand-in for Minecraft's TextFieldWidget (class_342): typed characters are appended to its text
// and the changed listener is told.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private final class_327 renderer;
    private String text = "";
    private Consumer<String> listener;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.renderer = renderer;
    }

    public void method_1852(String text) { this.text = text; changed(); }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }

    /**
     * Appends every character unchecked; Minecraft's field needs focus, types at the cursor and
     * stops at 32 characters by default.
     */
    @Override public boolean method_25400(char c, int modifiers) { text += c; changed(); return true; }

    private void changed() { if (listener != null) listener.accept(text); }

    @Override public void method_48579(class_332 g, int mouseX, int mouseY, float delta) {
        g.method_25294(x, y, x + width, y + height, 0xFF000000);
        g.method_51433(renderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
