/*
 * Client-side helpers that build and open a screen from a script event, close or refresh the open
 * one, and send a data id to the server on a fixed channel.
 */
package net.jalvanex.guijs.client;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.jalvanex.guijs.CreateUIEventJS;
import net.jalvanex.guijs.GUIEvents;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class GuiJSClientUtils {

    public static void open(String id) {
        class_310 mc = class_310.method_1551();

        // The event is built and posted on the client's thread. If handlers add no buttons and no
        // labels, no screen opens.
        mc.execute(() -> {
            CreateUIEventJS event = new CreateUIEventJS ();
            event.player = mc.field_1724;
            event.id = id;

            GUIEvents.createUI.post(event, id);

            if (event.buttons.isEmpty() && event.labels.isEmpty()) return;

            try {
                mc.method_1507(new GuiJSScreen(event));
            } catch (Exception e) {
                // If setting the screen throws, the same event is used again in a task scheduled
                // through method_18858.
                mc.method_18858(() -> mc.method_1507(new GuiJSScreen(event)));
            }
        });
    }

    public static void close() {
        class_310 mc = class_310.method_1551();

        // Closing only marks the screen, and does nothing if another kind of screen is open.
        if (mc.field_1755 instanceof GuiJSScreen gui) {
            gui.markForClosure();
        }
    }

    public static void sendDataToServer(String dataId) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // The payload is only the id string.
        buf.method_10814(dataId);

        NetworkManager.sendToServer(new class_2960("guijs", "kube_data"), buf);
    }

    public static void refresh() {
        class_310 mc = class_310.method_1551();

        if (mc.field_1755 instanceof GuiJSScreen jsScreen) {
            jsScreen.refreshTextBoxes();
        }
    }
}
