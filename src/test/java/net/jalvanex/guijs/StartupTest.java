package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import org.junit.jupiter.api.Test;

class StartupTest {
    @Test
    void mainEntrypointRegistersScriptIds() throws Exception {
        GUIEvents.registerUI.listen((RegisterGUIEventJS e) -> {
            e.gui("startup:plain");
            e.inventoryGui("startup:inventory");
        });

        // As Fabric Loader does: the main entrypoint named in fabric.mod.json
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        assertEquals(CreateUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:plain").getClass());
        assertInstanceOf(CreateInventoryUIEventJS.class, GuiJS.GUI_REGISTRY.get("startup:inventory"));
    }
}
