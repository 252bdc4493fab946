/*
 * Startup event where scripts register GUI ids, either with a plain event or with an
 * inventory-style event.
 */
package net.jalvanex.guijs;

import dev.latvian.mods.kubejs.event.EventJS;

public class RegisterGUIEventJS extends EventJS {
    public void gui(String id) {
        System.out.println("[GuiJS] Registering ID: " + id);
        GuiJS.registerGUI(id, new CreateUIEventJS());
    }
    public void inventoryGui(String id) {
        GuiJS.registerGUI(id, new CreateInventoryUIEventJS());
    }
}
