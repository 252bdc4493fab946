package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.api.ProfileServer;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.jalvanex.guijs.CreateUIEventJS;
import net.jalvanex.guijs.GUIEvents;
import net.jalvanex.guijs.RegisterGUIEventJS;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_310;

/**
 * The host's part, which the game, Fabric Loader and KubeJS play in a real game: loads the mod the
 * way they find it, runs two scripts (Java lambdas standing in for KubeJS scripts), and plays a
 * player who opens a GUI, uses it and closes it.
 */
public final class GuiJSExample {
    public static void main(String[] args) throws Exception {
        ProfileServer profiles = new ProfileServer();
        try {
            System.setProperty("guijs.profileApi", profiles.base);
            play();
        } finally {
            profiles.stop();
        }
    }

    private static void play() throws Exception {
        class_310 mc = class_310.method_1551();
        mc.join("Player");

        // KubeJS: the plug-in, then a startup script and a client script
        BindingsEvent bindings = loadKubeJS();
        GUIEvents.registerUI.listen((RegisterGUIEventJS e) -> e.gui("example:menu"));
        WardrobeComponent[] wardrobe = new WardrobeComponent[1];
        GUIEvents.createUI.listen("example:menu", (CreateUIEventJS e) -> {
            e.button("Hello", 20, 20, 80, 20).addTooltip("Says hello", "#FFFF55")
                    .onClick(() -> System.out.println("callback: button clicked"));
            e.label("A label", 20, 50, 0x55FF55);
            e.textBox(20, 70, 100, 20).onTextChanged(text -> System.out.println("callback: text is \"" + text + "\""));
            e.addCheckbox("Enabled", 20, 100).onToggle(on -> System.out.println("callback: checkbox " + on));
            wardrobe[0] = e.addWardrobe(150, 20, 200, 120);
            wardrobe[0].addDisplay("Notch");
        });

        // Fabric Loader
        runEntrypoints();

        // The player opens the GUI through the binding and waits for the wardrobe
        Class<?> gui = (Class<?>) bindings.bindings.get("GuiJS");
        gui.getMethod("open", String.class).invoke(null, "example:menu");
        mc.runTasks();
        awaitLoaded(wardrobe[0]);
        mc.moveMouse(30, 25);
        System.out.println("frame:\n" + mc.render());

        mc.click(30, 25);
        mc.click(30, 75);
        mc.type("hi");
        mc.runTasks();
        mc.click(25, 105);
        gui.getMethod("close").invoke(null);
        mc.tick();
        System.out.println("screen after close: " + mc.field_1755);
    }

    /** Lets the client loop run until the wardrobe's lookup has ended. */
    public static void awaitLoaded(WardrobeComponent wardrobe) throws InterruptedException {
        for (int i = 0; i < 500 && wardrobe.isLoading; i++) {
            Thread.sleep(10);
            class_310.method_1551().runTasks();
        }
    }

    /** As KubeJS does: each plug-in of kubejs.plugins.txt registers its events and bindings. */
    public static BindingsEvent loadKubeJS() throws Exception {
        BindingsEvent bindings = new BindingsEvent();
        for (String name : new String(resource("kubejs.plugins.txt").readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            if (name.isBlank()) continue;
            KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
            plugin.registerEvents();
            plugin.registerBindings(bindings);
        }
        return bindings;
    }

    /** As Fabric Loader does: the main entrypoints of fabric.mod.json, then on a client the client ones. */
    public static void runEntrypoints() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(resource("fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        if (Platform.getEnvironment() != Env.CLIENT) return;
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    private static InputStream resource(String name) {
        return GuiJSExample.class.getClassLoader().getResourceAsStream(name);
    }
}
