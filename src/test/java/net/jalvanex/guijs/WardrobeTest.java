package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.charset.StandardCharsets;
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
        assertSame(Host.mc.field_1724, w.entities.get(0));
        Host.await(w);
        class_745 notch = (class_745) w.entities.get(0);
        assertEquals("Notch", notch.method_7334().getName());
        assertEquals(UUID.nameUUIDFromBytes("OfflinePlayer:Notch".getBytes(StandardCharsets.UTF_8)), notch.method_5667());
        assertEquals("Notch", GuiJSNetwork.getSavedSkin(Host.mc.field_1724.method_5667(), 0));
    }

    @Test
    void unknownNameLeavesTheEntry() throws Exception {
        WardrobeComponent w = new WardrobeComponent(0, 0, 200, 100);
        w.addDisplay("");
        w.addDisplay("no such name!");
        Host.await(w);
        assertFalse(w.isLoading);
        assertSame(Host.mc.field_1724, w.entities.get(0));
        assertSame(Host.mc.field_1724, w.entities.get(1));
    }

    @Test
    void focusedSkinOfAnEmptyWardrobeIsAppended() throws Exception {
        WardrobeComponent w = new WardrobeComponent(0, 0, 200, 100);
        w.updateFocusedSkin("Alex");
        Host.await(w);
        assertEquals(1, w.entities.size());
        assertEquals("Alex", ((class_1657) w.entities.get(0)).method_7334().getName());
        assertEquals("Alex", w.getFocusedUsername());
    }
}
