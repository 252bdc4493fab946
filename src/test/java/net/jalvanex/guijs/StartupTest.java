/*
 * Checks what start-up leaves behind: the ids a register script names, the events and bindings the
 * plug-in adds on each side, the helpers scripts call on an event, and the slots of the menu type.
 * The registerUI listener is added first and runEntrypoints is run again after Host.start, because
 * Host.start does its work only once per run and may already have finished for another test class.
 */
package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.latvian.mods.kubejs.event.EventGroup;

import example.GuiJSExample;

import java.util.List;
import java.util.Map;

import net.jalvanex.guijs.Component.EntityComponent;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.jalvanex.guijs.client.GuiJSClientUtils;

import net.jalvanex.guijs.registries.MenuRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartupTest {
    @BeforeAll
    static void start() throws Exception {
        GUIEvents.registerUI.listen((RegisterGUIEventJS e) -> {
            e.gui("startup:plain");
            e.inventoryGui("startup:inventory");
        });
        Host.start();
        GuiJSExample.runEntrypoints();
    }

    @Test
    void mainEntrypointRegistersScriptIds() {
        // gui gives exactly a CreateUIEventJS, while inventoryGui gives the inventory subtype.
        assertEquals(CreateUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:plain").getClass());
        assertInstanceOf(CreateInventoryUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:inventory"));
    }

    @Test
    void pluginRegistersEventsAndBindsGuiJSOnTheClientOnly() throws Exception {
        assertSame(GUIEvents.GROUP, EventGroup.getGroups().get("GUIEvents"));
        // On the client the plug-in binds three names, GuiJS among them.
        assertEquals(Map.of("GUIEvents", GUIEvents.class, "GuiJSNetwork", GuiJSNetwork.class, "GuiJS", GuiJSClientUtils.class), Host.bindings.bindings);

        Platform.setEnvironment(Env.SERVER);
        try {
            // As a server only the first two names are bound, an entity component creates no
            // entity, and a wardrobe adds no entity for a name.
            assertEquals(List.of("GUIEvents", "GuiJSNetwork"), List.copyOf(GuiJSExample.loadKubeJS().bindings.keySet()));
            assertNull(new EntityComponent("minecraft:pig", 0, 0, 10).entity);
            WardrobeComponent w = new WardrobeComponent(0, 0, 10, 10);
            w.addDisplay("Alex");
            assertTrue(w.entities.isEmpty());
        } finally {
            // The client side is restored so later tests in the same run still see a client.
            Platform.setEnvironment(Env.CLIENT);
        }
    }

    @Test
    void eventHelpersRegisterReadAndClear() {
        CreateUIEventJS e = new CreateUIEventJS().id("startup:helpers").setTitle("Title");
        // id registers the event itself under that id, which getGUI then returns.
        assertSame(e, GuiJS.getGUI("startup:helpers"));
        assertEquals("Title", e.getTitleComponent().getString());
        assertNull(e.getLevel());
        e.player = Host.mc.field_1724;
        // getLevel is null until a player is set, then gives that player's level.
        assertSame(Host.mc.field_1687, e.getLevel());

        e.button("b", 0, 0, 10, 10);
        e.label("l", 0, 0);
        e.clear();
        // clear empties the labels but keeps the button.
        assertEquals(List.of(1, 0), List.of(e.buttons.size(), e.labels.size()));
        e.addItem("minecraft:stone", 0, 0, 1);
        e.setBackground("guijs:textures/bg.png");
        e.clearAll();
        // clearAll empties the buttons and the custom background, yet the item display is still
        // there.
        assertEquals(List.of(0, 1), List.of(e.buttons.size(), e.itemDisplays.size()));
        assertNull(e.customBackground);
    }

    @Test
    void menuTypeBuildsSlotsOverThePlayerInventory() {
        class_1661 inv = new class_1661(Host.mc.field_1724);
        // No inventory event is current: the "Loading..." fallback shows the player inventory only
        GuiJSMenu fallback = MenuRegistry.GUIJS_MENU.get().create(1, inv);
        assertEquals("Loading...", fallback.event.title);
        // 36 slots are the 27 inventory slots plus the 9 hotbar slots.
        assertEquals(36, fallback.slots.size());

        CreateInventoryUIEventJS event = new CreateInventoryUIEventJS();
        event.addSlot(4, 80, 35);
        event.showPlayerInventory(10, 90);
        GuiJSMenu menu = new GuiJSMenu(2, inv, event);
        // One event slot plus the 36 player slots gives 37.
        assertEquals(37, menu.slots.size());
        assertSlot(menu.slots.get(0), 4, 80, 35);
        assertSlot(menu.slots.get(1), 9, 10, 90);
        // Slot 27 is inventory index 9 + 2 * 9 + 8 = 35 at 10 + 8 * 18 = 154 and 90 + 2 * 18 =
        // 126; the hotbar's first slot sits at 90 + 58 = 148.
        assertSlot(menu.slots.get(27), 35, 154, 126);
        assertSlot(menu.slots.get(28), 0, 10, 148);
        // A shift-click returns the empty stack.
        assertEquals(true, menu.method_7601(Host.mc.field_1724, 0).method_7960());
    }

    private static void assertSlot(class_1735 slot, int index, int x, int y) {
        // Compared as one string so a failure shows index and position together.
        assertEquals(index + " " + x + "," + y, slot.index + " " + slot.x + "," + slot.y);
    }
}
