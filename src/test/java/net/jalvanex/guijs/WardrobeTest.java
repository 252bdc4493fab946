/*
 * Checks the wardrobe's name lookups and carousel. A name first shows the local player; once the
 * lookup at the profile service set by Host.start ends, it shows that player's entity, whose uuid
 * the service derives from the name. awaitLoaded polls isLoading while running client tasks, so
 * checks after it see the lookup's result.
 */
package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.GuiJSExample;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_1657;
import net.minecraft.class_745;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WardrobeTest {
    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @Test
    void nameTurnsIntoThatPlayersEntity() throws Exception {
        WardrobeComponent w = new CreateUIEventJS().addWardrobe(0, 0, 200, 100);
        w.addDisplay("Notch");
        // Until the lookup ends the entry is the local player.
        assertSame(Host.mc.field_1724, w.entities.get(0));
        GuiJSExample.awaitLoaded(w);
        class_745 notch = (class_745) w.entities.get(0);
        assertEquals("Notch", notch.method_7334().getName());
        // The uuid is the one the profile service computes from "OfflinePlayer:" plus the name.
        assertEquals(UUID.nameUUIDFromBytes("OfflinePlayer:Notch".getBytes(StandardCharsets.UTF_8)), notch.method_5667());
        // The name is also saved as the local player's skin at index 0.
        assertEquals("Notch", GuiJSNetwork.getSavedSkin(Host.mc.field_1724.method_5667(), 0));
    }

    @Test
    void unknownNameLeavesTheEntry() throws Exception {
        WardrobeComponent w = new WardrobeComponent(0, 0, 200, 100);
        w.addDisplay("");
        // The empty name and a name with a space and "!" find no profile, so both entries stay the
        // local player.
        w.addDisplay("no such name!");
        GuiJSExample.awaitLoaded(w);
        assertFalse(w.isLoading);
        assertSame(Host.mc.field_1724, w.entities.get(0));
        assertSame(Host.mc.field_1724, w.entities.get(1));
    }

    @Test
    void focusedSkinOfAnEmptyWardrobeIsAppended() throws Exception {
        WardrobeComponent w = new WardrobeComponent(0, 0, 200, 100);
        // With no entries, the focused skin is added as the first one.
        w.updateFocusedSkin("Alex");
        GuiJSExample.awaitLoaded(w);
        assertEquals(1, w.entities.size());
        assertEquals("Alex", ((class_1657) w.entities.get(0)).method_7334().getName());
        assertEquals("Alex", w.getFocusedUsername());
    }

    @Test
    void carouselDrawsFacesAndNamesAndTheWheelWraps() throws Exception {
        WardrobeComponent[] w = new WardrobeComponent[1];
        Host.open(e -> {
            e.label("x", 0, 0);
            w[0] = e.addWardrobe(0, 100, 200, 100);
        });
        w[0].addDisplay("Alex");
        GuiJSExample.awaitLoaded(w[0]);
        w[0].addDisplay("Steve");
        GuiJSExample.awaitLoaded(w[0]);
        GuiJSNetwork.updateSkin(w[0], "Herobrine", 1);
        GuiJSExample.awaitLoaded(w[0]);

        String frame = Host.frame();
        String alex = "skins/" + ((class_1657) w[0].entities.get(0)).method_5667().toString().replace("-", "");
        // Alex's face is drawn from his skin texture, the uuid without dashes, 52 px square
        // centred on x 100, the middle of the 200 px wardrobe.
        assertTrue(frame.contains("texture minecraft:" + alex + " at 74,124 size 52x52 uv 8,8"));
        assertTrue(frame.contains("text \"Alex\" #FFFFFF at 88,186"));
        // The focused name is white and the side name, set at index 1 by updateSkin, grey.
        assertTrue(frame.contains("text \"Herobrine\" #AAAAAA at 153,176"));

        // Each wheel unit is 20 px; the offset wraps at 2 * 80, and the focus rounds and clamps
        Host.mc.moveMouse(100, 150);
        // -2 units move the offset to 40, and 40 / 80 rounds to index 1.
        Host.mc.scroll(-2);
        assertEquals(1, w[0].getFocusedIndex());
        Host.mc.scroll(3);
        // Three units back give -20, which wraps to 160 - 20 = 140; 140 / 80 = 1.75 rounds to 2
        // and is clamped to the last index, 1.
        assertEquals(140, w[0].scrollOffset);
        assertEquals(1, w[0].getFocusedIndex());
        assertEquals("Steve", w[0].getFocusedUsername());
    }

    @Test
    void indexPastTheNamesLeavesThem() {
        WardrobeComponent w = new WardrobeComponent(0, 0, 10, 10);
        w.savedUsernames.add("Alex");
        // Index 5 is past the one saved name, so the list is left unchanged.
        w.updateSkinAtIndex("Steve", 5);
        assertEquals(List.of("Alex"), w.savedUsernames);
    }
}
