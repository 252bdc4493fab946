/*
 * Drives GUIs through the host's client: each test opens a fresh script id with Host.open, then
 * moves the mouse, clicks, types, scrolls or ticks, and checks the frame text from render, the
 * played sounds and the callbacks recorded in calls. The frame is a text log of draw calls, so
 * matches depend on its exact coordinates, colours and line order. JUnit builds a new instance for
 * each test, so calls starts empty every time.
 */
package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.Component.ScrollComponent;
import net.jalvanex.guijs.Component.TextBoxComponent;
import net.jalvanex.guijs.client.GuiJSClientUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenTest {
    private final List<String> calls = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    /**
     * Counts every sound played so far; each click that fires a callback is expected to add one.
     */
    private int sounds() { return Host.mc.method_1483().played.size(); }

    @Test
    void openTakesTheScriptsSettings() {
        // With background(false) the frame starts straight with the custom texture, unlike the
        // dark fill that comes first when the default background is on.
        Host.open(e -> {
            e.label("x", 0, 0);
            e.background(false);
            e.pauseGame(true);
            e.setBackground("guijs:textures/bg.png", 5, 6, 100, 50);
        });
        assertTrue(Host.mc.field_1755.method_25421());
        assertTrue(Host.frame().startsWith("texture guijs:textures/bg.png at 5,6 size 100x50"));
    }

    @Test
    void noScreenForAnUnknownIdOrWithoutButtonsAndLabels() {
        // Clears the screen left by an earlier test, so the null checks below reflect only this
        // test.
        Host.mc.method_1507(null);
        GUIEvents.createUI.listen("test:unknown", (CreateUIEventJS e) -> e.label("x", 0, 0));
        // test:unknown has a listener but no registered GUI, so nothing opens; the next GUI is
        // registered but holds only an image, and a GUI without buttons or labels opens nothing
        // either.
        GuiJS.open("test:unknown");
        Host.mc.runTasks();
        assertNull(Host.mc.field_1755);
        Host.open(e -> e.image("guijs:textures/a.png", 0, 0, 10, 10));
        assertNull(Host.mc.field_1755);
    }

    @Test
    void buttonShowsItsLabelAndTooltipAndClicksOnce() {
        // The dotted lower-case label becomes a translation key, centred at x 10 + 60 / 2 = 40.
        Host.open(e -> e.button("x", 10, 10, 60, 20).setLabel("gui.done", "#FF0000").addTooltip("Tip", "#00FF00").onClick(() -> calls.add("click")));
        Host.mc.moveMouse(20, 15);
        String frame = Host.frame();
        assertTrue(frame.contains("centred text key \"gui.done\" #FF0000 at 40,16"));
        assertTrue(frame.contains("tooltip at 20,15 \"Tip\" #00FF00"));
        int before = sounds();
        Host.mc.click(20, 15);
        assertEquals(List.of("click"), calls);
        assertEquals(before + 1, sounds());
    }

    @Test
    void labelIsDrawnInItsColour() {
        Host.open(e -> e.label("Hi", 10, 20, 0xFF0000));
        assertTrue(Host.frame().contains("text \"Hi\" #FF0000 at 10,20"));
    }

    @Test
    void hoverableLabelTurnsBoldAndClicks() {
        Host.open(e -> {
            // Only the label with canHover(true) turns bold under the mouse; the other keeps plain
            // text though it has an onClick.
            e.label("Hover", 10, 10).canHover(true).onClick(() -> calls.add("hover"));
            e.label("Still", 10, 30).onClick(() -> calls.add("still"));
        });
        Host.mc.moveMouse(12, 12);
        Host.frame();
        assertTrue(Host.frame().contains("text \"Hover\" #FFFFFF bold at 10,10"));
        Host.mc.moveMouse(12, 32);
        Host.frame();
        assertTrue(Host.frame().contains("text \"Still\" #FFFFFF at 10,30"));
        int before = sounds();
        // Only the hovered label's callback fires, with one sound.
        Host.mc.click(12, 12);
        assertEquals(List.of("hover"), calls);
        assertEquals(before + 1, sounds());
    }

    @Test
    void typingUpdatesTheValueAndRespondsOnTheClientThread() {
        TextBoxComponent[] box = new TextBoxComponent[1];
        Host.open(e -> {
            e.label("x", 0, 0);
            box[0] = e.textBox(10, 10, 100, 20).setValue("v").onTextChanged(calls::add);
        });
        Host.mc.click(15, 15);
        Host.mc.type("ab");
        assertEquals("vab", box[0].getValue());
        // The value changes at once, but the callbacks wait in the client's queue: calls is still
        // empty until runTasks delivers "va" and "vab", one per keystroke, and refresh reports the
        // current value once more.
        assertEquals(List.of(), calls);
        Host.mc.runTasks();
        GuiJSClientUtils.refresh();
        assertEquals(List.of("va", "vab", "vab"), calls);
    }

    @Test
    void checkboxFlipsSavesAndSharesItsStateByLabel() {
        Host.open(e -> {
            e.label("x", 0, 0);
            e.addCheckbox("Shared", 10, 10).onToggle(v -> calls.add("toggled " + v));
        });
        // Toggling draws the checkbox sprite at uv 0,20.
        Host.mc.click(15, 15);
        assertEquals(List.of("toggled true"), calls);
        assertTrue(Host.frame().contains("checkbox.png at 10,10 size 20x20 uv 0,20"));
        // A second GUI with a checkbox of the same label, here inside a scroll panel at 50,50,
        // opens already in that state.
        Host.open(e -> {
            e.label("y", 0, 0);
            e.scrollPanel(50, 50, 100, 100).addCheckbox("Shared", 0, 0);
        });
        assertTrue(Host.frame().contains("checkbox.png at 50,50 size 20x20 uv 0,20"));
    }

    @Test
    void panelScrollsWithinItsContentAndClicksOnlyWholeChildren() {
        ScrollComponent[] panel = new ScrollComponent[2];
        Host.open(e -> {
            e.label("x", 0, 0);
            panel[0] = e.scrollPanel(10, 10, 100, 50);
            panel[0].addButton("Low", 5, 100, 40, 20).addTooltip("Deep", "#FFFFFF").onClick(() -> calls.add("low"));
            panel[0].addButton("Part", 50, 75, 40, 20).onClick(() -> calls.add("part"));
            panel[1] = e.scrollPanel(200, 10, 100, 50);
            panel[1].addButton("Short", 0, 0, 20, 20);
            e.addCheckbox("Under the bar", 100, 100).onToggle(v -> calls.add("under"));
        });
        // Content is 120 + 10 tall, so the scroll stops at 80
        Host.mc.moveMouse(20, 20);
        // Three wheel units move the content 30 px, 10 per unit; the large scroll is clamped to
        // 80.
        Host.mc.scroll(-3);
        assertEquals(30, panel[0].scrollAmount);
        Host.mc.scroll(-100);
        assertEquals(80, panel[0].scrollAmount);
        Host.mc.moveMouse(20, 35);
        String frame = Host.frame();
        // The panel clips to its own box and shifts its children up by the scroll amount.
        assertTrue(frame.contains("scissor 10,10 to 110,60\npush\ntranslate 0.0,-80.0,0.0"));
        assertTrue(frame.contains("tooltip at 20,35 \"Deep\""));
        // At 20,35 the content y is 35 - 10 + 80 = 105, inside Low (100 to 120); at 70,15 it is
        // 85, inside Part (75 to 95), but Part's top is above the visible 80 to 130, so that click
        // fires nothing.
        Host.mc.click(20, 35);
        Host.mc.click(70, 15);
        assertEquals(List.of("low"), calls);

        // Dragging the bar maps the mouse's place in the panel to the content, and the children follow
        Host.mc.moveMouse(106, 10);
        Host.mc.press(0);
        Host.mc.moveMouse(106, 30);
        // The mouse is 20 of the panel's 50 px down, so the scroll is 20 / 50 of the 130 px
        // content: 52.
        assertEquals(52, panel[0].scrollAmount);
        Host.mc.release(0);
        // Now the content y is 40 - 10 + 52 = 82 and Part (75 to 95) lies wholly in the visible 52
        // to 102, so it fires.
        Host.mc.click(70, 40);
        assertEquals(List.of("low", "part"), calls);
        Host.mc.moveMouse(106, 30);
        Host.mc.press(0);
        Host.mc.moveMouse(106, 200);
        Host.mc.release(0);
        Host.mc.moveMouse(106, 10);
        // Dragging far below the panel clamps the scroll at 80.
        assertEquals(80, panel[0].scrollAmount);

        // Content shorter than its panel does not scroll, and the bar's column ends with the panel
        Host.mc.moveMouse(296, 10);
        Host.mc.press(0);
        Host.mc.moveMouse(296, 40);
        Host.mc.release(0);
        // The second panel's content is 20 + 10 = 30, under its height of 50, so dragging leaves
        // it at 0.
        assertEquals(0, panel[1].scrollAmount);
        // The checkbox at 100,100 is in the first panel's bar column but below the panel's bottom
        // at 60, so the click reaches the checkbox.
        Host.mc.click(106, 105);
        assertEquals(List.of("low", "part", "under"), calls);
    }

    @Test
    void imagesAndBackgroundAreDrawnWhereGiven() {
        Host.open(e -> {
            e.label("x", 0, 0);
            e.setBackground("guijs:textures/full.png");
            e.image("guijs:textures/pic.png", 5, 6, 32, 16);
            e.image("guijs:textures/hidden.png", 0, 0, 8, 8).setVisible(false);
        });
        String frame = Host.frame();
        // The default background fills the whole 427x240 screen before the full-screen texture is
        // drawn over it.
        assertTrue(frame.startsWith("fill 0,0 to 427,240 color c0101010\ntexture guijs:textures/full.png at 0,0 size 427x240"));
        // An image samples its texture from uv 0,0 at its own size, and a hidden image is skipped.
        assertTrue(frame.contains("texture guijs:textures/pic.png at 5,6 size 32x16 uv 0,0 of 32x16"));
        assertFalse(frame.contains("hidden.png"));
    }

    @Test
    void itemsAreDrawnScaledInASlotWithABarrierForUnknownIds() {
        Host.open(e -> {
            e.label("x", 0, 0);
            e.addItem("minecraft:diamond", 20, 30, 2.0f);
            e.addItem("minecraft:no_such_item", 50, 30, 1).noSlot();
        });
        String frame = Host.frame();
        // The slot frame sits one pixel up and left of the item, 18x18 from inventory.png, and the
        // item is then translated to its spot and scaled by 2.
        assertTrue(frame.contains("inventory.png at 19,29 size 18x18 uv 7,7 of 256x256\npush\ntranslate 20.0,30.0,0.0\nscale 2.0,2.0,1.0\nitem 1 minecraft:diamond at 0,0\npop"));
        // An unknown item id draws a barrier, and noSlot leaves out the frame that would sit at
        // 49,29.
        assertTrue(frame.contains("item 1 minecraft:barrier"));
        assertFalse(frame.contains("at 49,29"));
        // An id with capitals, a space or "!" is rejected when the item is added.
        assertThrows(IllegalArgumentException.class, () -> new CreateUIEventJS().addItem("Bad Id!", 0, 0, 1));
    }

    @Test
    void entityPreviewFacesTheMouseOverItsBackground() {
        Host.open(e -> {
            e.label("x", 0, 0);
            e.entity("minecraft:player", 100, 150, 40).showBackground(0, 0);
            e.entity("minecraft:cow", 200, 150, 30);
            e.entity("minecraft:no_such_mob", 10, 10, 30);
            e.entity("minecraft:minecart", 10, 10, 30);
            e.entity("minecraft:zombie", 300, 150, 30).setVisible(false);
        });
        Host.mc.moveMouse(120, 50);
        String frame = Host.frame();
        // The player gets a dark border fill and an inner fill, and its look pair starts at -20.0,
        // the entity's x 100 less the mouse's x 120.
        assertTrue(frame.contains("fill 76,86 to 124,155 color ff101010\nfill 77,87 to 123,154 color ff373737\nentity minecraft:player Tester at 100,150 size 40 look -20.0,40.0"));
        assertTrue(frame.contains("entity minecraft:cow "));
        // Only the player and the cow are drawn: the unknown id, the minecart and the hidden
        // zombie add no entity line.
        assertEquals(2, frame.split("\nentity ").length - 1);
    }

    @Test
    void texturedButtonsDrawTheirTextureUnderTheLabel() {
        Host.open(e -> {
            e.button("Go", 10, 10, 40, 20).texture("guijs:textures/go.png");
            e.scrollPanel(100, 100, 80, 60).addButton("In", 5, 5, 40, 20).texture("guijs:textures/in.png");
        });
        String frame = Host.frame();
        assertTrue(frame.contains("texture guijs:textures/go.png at 10,10 size 40x20 uv 0,0 of 40x20\ncentred text \"Go\""));
        // A button inside a panel is drawn at the panel origin plus its own offset, 100 + 5 = 105.
        assertTrue(frame.contains("texture guijs:textures/in.png at 105,105 size 40x20 uv 0,0 of 40x20\ncentred text \"In\""));
    }

    @Test
    void hiddenButtonIsNeitherDrawnNorClicked() {
        Host.open(e -> e.button("Hidden", 10, 10, 40, 20).setVisible(false).onClick(() -> calls.add("click")));
        // A hidden button neither draws nor takes the click, so calls stays empty.
        Host.mc.click(20, 20);
        assertFalse(Host.frame().contains("Hidden"));
        assertEquals(List.of(), calls);
    }

    @Test
    void entityBackgroundTextureReplacesTheFills() {
        Host.open(e -> {
            e.label("Pig", 0, 0);
            e.entity("minecraft:pig", 50, 100, 30).showBackground(40, 60).backgroundTexture("guijs:textures/bg.png");
        });
        String frame = Host.frame();
        // With a background texture the entity's box is drawn from that texture and none of the
        // fills at its corner are drawn.
        assertTrue(frame.contains("texture guijs:textures/bg.png at 30,40 size 40x65"));
        assertFalse(frame.contains("fill 30,40"));
    }

    @Test
    void closeAndEscapeCloseOnTheNextTick() {
        Host.open(e -> e.label("x", 0, 0));
        // close only marks the screen; it stays open until the next tick.
        GuiJSClientUtils.close();
        assertNotNull(Host.mc.field_1755);
        Host.mc.tick();
        assertNull(Host.mc.field_1755);
        Host.open(e -> e.label("x", 0, 0));
        // Key 256 behaves the same way, closing on the next tick.
        Host.mc.pressKey(256);
        assertNotNull(Host.mc.field_1755);
        Host.mc.tick();
        assertNull(Host.mc.field_1755);
    }
}
