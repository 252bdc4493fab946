/*
 * Stores skin usernames per player UUID as a list indexed by wardrobe slot. It sends saves from
 * client to server and handles the two client-to-server packets on the server. The same static map
 * serves both sides, since the client records its own saves before sending and the server records
 * what it receives.
 */
package net.jalvanex.guijs;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.latvian.mods.kubejs.bindings.event.NetworkEvents;
import dev.latvian.mods.kubejs.net.NetworkEventJS;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class GuiJSNetwork {
    /**
     * A plain HashMap, so any access from more than one thread has to be ordered by the caller.
     */
    private static final Map<UUID, List<String>> SAVED_WARDROBES = new HashMap<>();

    public static void saveSkinToList(UUID playerUuid, int index, String name) {
        List<String> skins = SAVED_WARDROBES.computeIfAbsent(playerUuid, k -> new ArrayList<>());
        while (skins.size() <= index) skins.add("");
        skins.set(index, name);
    }

    public static List<String> getSavedSkins(UUID playerUuid) {
        // A missing player gets a fresh empty list that is not stored, so adding to it does not
        // save anything.
        return SAVED_WARDROBES.getOrDefault(playerUuid, new ArrayList<>());
    }

    public static String getSavedSkin(UUID playerUuid, int index) {
        List<String> skins = SAVED_WARDROBES.get(playerUuid);
        // A negative or out-of-range index or an unknown player gives "", the same value as a
        // padded gap.
        if (skins == null || index < 0 || index >= skins.size()) return "";
        return skins.get(index);
    }

    public static void saveSkinToServer(UUID playerUuid, int index, String name) {
        saveSkinToList(playerUuid, index, name);
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Index then name; the save_skin receiver reads them back in this order.
        buf.writeInt(index);
        buf.method_10814(name);
        NetworkManager.sendToServer(new class_2960("guijs", "save_skin"), buf);
    }


    /**
     * The server's side of the two client packets: a saved skin, stored under the sending player,
     * and a data id, posted to KubeJS's NetworkEvents.dataReceived for that channel.
     */
    public static void registerReceivers() {
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, new class_2960("guijs", "save_skin"), (buf, context) -> {
            int index = buf.readInt();
            String name = buf.method_19772();
            // The save is queued onto the server thread, and the player is resolved there when the
            // task runs.
            context.queue(() -> saveSkinToList(context.getPlayer().method_5667(), index, name));
        });
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, new class_2960("guijs", "kube_data"), (buf, context) -> {
            String dataId = buf.method_19772();
            context.queue(() -> NetworkEvents.DATA_RECEIVED.post(new NetworkEventJS(context.getPlayer(), dataId, null), dataId));
        });
    }

    public static void updateSkin(WardrobeComponent wardrobe, String username, int index) {
        // A null wardrobe is ignored, and outside the client environment the call does nothing.
        if (wardrobe == null) return;

        if (Platform.getEnvironment() == Env.CLIENT) {
            ClientMethods.handleSkinUpdate(wardrobe, username, index);
        }
    }

}
