/*
 * Keeps the GUI registry, which maps each id to its event in insertion order, and opens a
 * registered GUI through the client utilities. init registers menus and network receivers, then
 * posts registerUI.
 */
package net.jalvanex.guijs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.jalvanex.guijs.client.GuiJSClientUtils;
import net.jalvanex.guijs.registries.MenuRegistry;

public class GuiJS {
    public static final String MOD_ID = "guijs";
    // Ключ: ID GUI, Значение: объект события
    public static final Map<String, CreateUIEventJS> GUI_REGISTRY = new LinkedHashMap<>();
    /**
     * Nothing in the code shown assigns this, so getCurrentEvent returns null.
     */
    private static CreateUIEventJS currentEvent = null;
    public static void registerGUI(String id, CreateUIEventJS event) {
        // The id is written onto the event as well, so the event and its registry key agree.
        event.id = id;
        GUI_REGISTRY.put(id, event);
        System.out.println("LOG: Successfully registered GUI ID: [" + id + "]");
    }
    public static Set<String> getRegistryKeys() {
        return GUI_REGISTRY.keySet();
    }
    public static CreateUIEventJS getGUI(String id) {
        return GUI_REGISTRY.get(id);
    }
    public static void open(String id) {
        System.out.println("DEBUG: Requesting ID: [" + id + "]");
        System.out.println("DEBUG: Available IDs in Registry: " + getRegistryKeys());

        // An unknown id is only logged; no screen opens and nothing is thrown.
        if (GUI_REGISTRY.containsKey(id)) {
            GuiJSClientUtils.open(id);
        } else {
            System.out.println("DEBUG: ID [" + id + "] was NOT found in the registry!");
        }
    }
    public static CreateUIEventJS getCurrentEvent() {
        return currentEvent;
    }

    public static void init() {
        MenuRegistry.MENUS.register();
        GuiJSNetwork.registerReceivers();
        // registerUI is posted last, after the menus and packet receivers are in place.
        GUIEvents.registerUI.post(new RegisterGUIEventJS());
    }
}
