/*
 * Fabric client entry point whose initializer performs no client-side setup.
 */
package net.jalvanex.guijs.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class GuiJSFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
