package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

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
        GuiJS.init();
    }

    @Test
    void mainEntrypointRegistersScriptIds() {
        assertEquals(CreateUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:plain").getClass());
        assertInstanceOf(CreateInventoryUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:inventory"));
    }

    @Test
    void menuTypeBuildsSlotsOverThePlayerInventory() {
        class_1661 inv = new class_1661(Host.mc.field_1724);
        // No inventory event is current: the "Loading..." fallback shows the player inventory only
        GuiJSMenu fallback = MenuRegistry.GUIJS_MENU.get().create(1, inv);
        assertEquals("Loading...", fallback.event.title);
        assertEquals(36, fallback.slots.size());

        CreateInventoryUIEventJS event = new CreateInventoryUIEventJS();
        event.addSlot(4, 80, 35);
        event.showPlayerInventory(10, 90);
        GuiJSMenu menu = new GuiJSMenu(2, inv, event);
        assertEquals(37, menu.slots.size());
        assertSlot(menu.slots.get(0), 4, 80, 35);
        assertSlot(menu.slots.get(1), 9, 10, 90);
        assertSlot(menu.slots.get(27), 35, 154, 126);
        assertSlot(menu.slots.get(28), 0, 10, 148);
        assertEquals(true, menu.method_7601(Host.mc.field_1724, 0).method_7960());
    }

    private static void assertSlot(class_1735 slot, int index, int x, int y) {
        assertEquals(index + " " + x + "," + y, slot.index + " " + slot.x + "," + slot.y);
    }
}
