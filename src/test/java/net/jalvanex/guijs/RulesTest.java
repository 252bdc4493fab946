/*
 * Pins two rules that need no open screen: which strings parseText turns into translation keys,
 * and how a scroll panel measures its content.
 */
package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.jalvanex.guijs.Component.LabelComponent;
import net.jalvanex.guijs.Component.ScrollComponent;
import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void onlyDottedLowerCaseWordsAreTranslationKeys() {
        // Only a lower-case dotted word becomes a key; a capital letter, a trailing dot or no dot
        // keeps literal text, and null gives empty text.
        assertEquals("key \"gui.guijs.title_1\"", GuiUtils.parseText("gui.guijs.title_1", "#FFFFFF").toString());
        assertEquals("\"Gui.Done\"", GuiUtils.parseText("Gui.Done", "#FFFFFF").toString());
        assertEquals("\"gui.done.\"", GuiUtils.parseText("gui.done.", "#FFFFFF").toString());
        assertEquals("\"nodots\"", GuiUtils.parseText("nodots", "#FFFFFF").toString());
        assertEquals("\"\"", GuiUtils.parseText(null, "#FFFFFF").toString());
    }

    @Test
    void panelContentIsTheLowestChildPlusPadding() {
        ScrollComponent panel = new ScrollComponent(0, 0, 100, 50);
        // An empty panel still reports 10, its padding alone.
        assertEquals(10, panel.getContentHeight());
        panel.addCheckbox("Rules box", 0, 40);
        panel.addButton("b", 0, 30, 10, 20);
        panel.labels.add(new LabelComponent("far", 0, 500));
        // The label added straight to the list at y 500 is expected not to raise the height.
        assertEquals(75, panel.getContentHeight());
    }
}
