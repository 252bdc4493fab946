package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenTest {
    private final List<String> calls = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @Test
    void labelIsDrawnInItsColour() {
        Host.open(e -> e.label("Hi", 10, 20, 0xFF0000));
        assertTrue(Host.frame().contains("text \"Hi\" #FF0000 at 10,20"));
    }

    @Test
    void texturedButtonsDrawTheirTextureUnderTheLabel() {
        Host.open(e -> {
            e.button("Go", 10, 10, 40, 20).texture("guijs:textures/go.png");
            e.scrollPanel(100, 100, 80, 60).addButton("In", 5, 5, 40, 20).texture("guijs:textures/in.png");
        });
        String frame = Host.frame();
        assertTrue(frame.contains("texture guijs:textures/go.png at 10,10 size 40x20 uv 0,0 of 40x20\ncentred text \"Go\""));
        assertTrue(frame.contains("texture guijs:textures/in.png at 105,105 size 40x20 uv 0,0 of 40x20\ncentred text \"In\""));
    }

    @Test
    void hiddenButtonIsNeitherDrawnNorClicked() {
        Host.open(e -> e.button("Hidden", 10, 10, 40, 20).setVisible(false).onClick(() -> calls.add("click")));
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
        assertTrue(frame.contains("texture guijs:textures/bg.png at 30,40 size 40x65"));
        assertFalse(frame.contains("fill 30,40"));
    }
}
