// Stand-in for Architectury's NetworkManager. Client and integrated server share this process, so
// sending to the server hands the buffer to the receiver registered for its id, with the local
// player as the sender; the work it queues runs with the client's tasks.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class NetworkManager {
    private static final Map<class_2960, NetworkReceiver> SERVER_RECEIVERS = new HashMap<>();

    /** Only the server's receivers are kept: nothing here sends to the client. */
    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) {
        if (side == Side.C2S) SERVER_RECEIVERS.put(id, receiver);
    }

    /** A packet no receiver is registered for is dropped, as the server drops it. */
    public static void sendToServer(class_2960 id, class_2540 buf) {
        NetworkReceiver receiver = SERVER_RECEIVERS.get(id);
        if (receiver == null) {
            System.out.println("[server] no receiver for packet " + id);
            return;
        }
        class_310 mc = class_310.method_1551();
        receiver.receive(buf, new PacketContext() {
            @Override public class_1657 getPlayer() { return mc.field_1724; }
            @Override public void queue(Runnable task) { mc.execute(task); }
        });
    }

    public enum Side { S2C, C2S }

    public interface NetworkReceiver { void receive(class_2540 buf, PacketContext context); }

    public interface PacketContext {
        class_1657 getPlayer();
        void queue(Runnable task);
    }
}
