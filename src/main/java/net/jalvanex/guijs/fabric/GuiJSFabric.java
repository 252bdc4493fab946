/*
 * Fabric common entry point; initialization simply delegates to GuiJS.init.
 */
package net.jalvanex.guijs.fabric;

import net.fabricmc.api.ModInitializer;
import net.jalvanex.guijs.GuiJS;

public final class GuiJSFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        GuiJS.init();
    }
}
