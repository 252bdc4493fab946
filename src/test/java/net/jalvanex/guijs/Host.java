package net.jalvanex.guijs;

import com.mojang.api.ProfileServer;

import dev.latvian.mods.kubejs.script.BindingsEvent;

import example.GuiJSExample;

import java.util.function.Consumer;

import net.minecraft.class_310;

/** Plays the game, Fabric and KubeJS for the tests: starts them once, then opens GUIs. */
final class Host {
    static final class_310 mc = class_310.method_1551();
    static BindingsEvent bindings;
    private static boolean started;
    private static int guis;

    static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        System.setProperty("guijs.profileApi", new ProfileServer().base);
        mc.join("Tester");
        bindings = GuiJSExample.loadKubeJS();
        GuiJSExample.runEntrypoints();
    }

    /** A client script's createUI handler for a new id, opened through GuiJS.open. */
    static String open(Consumer<CreateUIEventJS> script) {
        mc.method_1507(null);
        String id = "test:gui" + (++guis);
        GuiJS.registerGUI(id, new CreateUIEventJS());
        GUIEvents.createUI.listen(id, script);
        GuiJS.open(id);
        mc.runTasks();
        return id;
    }

    static String frame() { return mc.render().toString(); }
}
