/*
 * Registers the GUIEvents group with KubeJS and binds GUIEvents and GuiJSNetwork for scripts on
 * both sides. It binds GuiJS, the client utilities, only on the client.
 */
package net.jalvanex.guijs;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import net.jalvanex.guijs.client.GuiJSClientUtils;

public class GuiJSPlugin extends KubeJSPlugin {
    @Override
    public void registerEvents() {
        GUIEvents.GROUP.register();
    }
    @Override
    public void registerBindings(BindingsEvent event) {
        event.add("GUIEvents", GUIEvents.class);
        event.add("GuiJSNetwork", GuiJSNetwork.class);
        // The GuiJS binding refers to client-only code, so it is added only in the client
        // environment.
        if (Platform.getEnvironment() == Env.CLIENT) {
            event.add("GuiJS", GuiJSClientUtils.class);
        }
    }
}
