// Stand-in for Minecraft's ButtonWidget (class_4185): a click inside plays the click sound and runs
// its press action; drawn as a plain box with its message centred.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    protected final class_4241 onPress;
    protected final class_7841 narration;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.narration = narration;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    /** A click plays the button sound, then runs the press action. */
    @Override public void method_25348(double mouseX, double mouseY) {
        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
        onPress.onPress(this);
    }

    @Override public void method_48579(class_332 g, int mouseX, int mouseY, float delta) {
        g.method_25294(x, y, x + width, y + height, hovered ? 0xFFA0A0A0 : 0xFF6F6F6F);
        g.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface class_4241 { void onPress(class_4185 button); }

    public interface class_7841 { class_5250 createNarrationMessage(Supplier<class_5250> defaultNarration); }

    /** The builder: message and action, then position and size. */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x; this.y = y; this.width = width; this.height = height; return this;
        }

        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress, Supplier::get); }
    }
}
