package net.jalvanex.guijs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.api.ProfileServer;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_310;

/** Plays the game, Fabric and KubeJS for the tests: starts them once, then opens GUIs. */
final class Host {
    static final class_310 mc = class_310.method_1551();
    static final BindingsEvent bindings = new BindingsEvent();
    private static boolean started;
    private static int guis;

    static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        System.setProperty("guijs.profileApi", ProfileServer.start());
        mc.join("Tester");
        // KubeJS: the plug-in named in kubejs.plugins.txt
        String plugin = new String(Host.class.getResourceAsStream("/kubejs.plugins.txt").readAllBytes(), StandardCharsets.UTF_8).trim();
        KubeJSPlugin p = (KubeJSPlugin) Class.forName(plugin).getDeclaredConstructor().newInstance();
        p.registerEvents();
        p.registerBindings(bindings);
        // Fabric Loader: the main entrypoint named in fabric.mod.json
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    /** A client script's createUI handler for a new id, opened through GuiJS.open. */
    static String open(Consumer<CreateUIEventJS> script) {
        String id = "test:gui" + (++guis);
        GuiJS.registerGUI(id, new CreateUIEventJS());
        GUIEvents.createUI.listen(id, script);
        GuiJS.open(id);
        mc.runTasks();
        return id;
    }

    static String frame() { return mc.render().toString(); }

    /** Lets the client loop run until the wardrobe's lookup has ended. */
    static void await(WardrobeComponent w) throws InterruptedException {
        for (int i = 0; i < 500 && w.isLoading; i++) {
            Thread.sleep(10);
            mc.runTasks();
        }
    }
}
