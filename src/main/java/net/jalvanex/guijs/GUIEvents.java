/*
 * Declares the KubeJS event group: two client events keyed by GUI id, which build plain and
 * inventory screens, and a startup event where scripts register GUI ids.
 */
package net.jalvanex.guijs;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;
import dev.latvian.mods.kubejs.event.Extra;

public interface GUIEvents {
    EventGroup GROUP = EventGroup.of("GUIEvents");
    EventHandler createUI = GROUP.client("createUI", () -> CreateUIEventJS.class).extra(Extra.ID);
    EventHandler registerUI = GROUP.startup("registerUI", () -> RegisterGUIEventJS.class);
    EventHandler createInventoryUI = GROUP.client("createInventoryUI", () -> CreateInventoryUIEventJS.class).extra(Extra.ID);
}
