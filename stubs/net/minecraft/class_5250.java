// Stand-in for Minecraft's MutableText (class_5250): text with a style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    final String literal, key;
    class_2583 style = class_2583.field_24360;
    final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) { this.literal = literal; this.key = key; }

    /** Values set in the given style win over this text's own. */
    public class_5250 method_27696(class_2583 s) { style = s.over(style); return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public class_5250 method_27694(UnaryOperator<class_2583> op) { style = op.apply(style); return this; }

    /** No language files here: a translation key reads as itself, as the game shows a missing one. */
    @Override public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : key);
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    /** The text in quotes, marked "key" when it or a sibling is a translation key. */
    @Override public String toString() { return (isKey() ? "key \"" : "\"") + getString() + "\""; }

    private boolean isKey() { return key != null || siblings.stream().anyMatch(s -> s instanceof class_5250 m && m.isKey()); }
}
