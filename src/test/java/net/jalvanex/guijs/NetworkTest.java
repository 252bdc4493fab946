/*
 * Checks two network paths: a skin saved to the server is filed under the sending player's uuid,
 * and data sent on a channel reaches only the server listeners of that channel. Each test runs the
 * client's task queue before asserting, because the results are only expected after it.
 */
package net.jalvanex.guijs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.latvian.mods.kubejs.bindings.event.NetworkEvents;
import dev.latvian.mods.kubejs.net.NetworkEventJS;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.jalvanex.guijs.client.GuiJSClientUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetworkTest {
    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @Test
    void savedSkinIsStoredUnderTheSendingPlayer() {
        // The random uuid passed here is not used in the lookups below; the entry is expected
        // under the local player's uuid.
        GuiJSNetwork.saveSkinToServer(UUID.randomUUID(), 2, "Steve");
        Host.mc.runTasks();
        UUID sender = Host.mc.field_1724.method_5667();
        assertEquals("Steve", GuiJSNetwork.getSavedSkin(sender, 2));
        // An index never saved, a negative index and an unknown player all read back as the empty
        // string.
        assertEquals("", GuiJSNetwork.getSavedSkin(sender, 99));
        assertEquals("", GuiJSNetwork.getSavedSkin(sender, -1));
        assertEquals("", GuiJSNetwork.getSavedSkin(UUID.randomUUID(), 0));
    }

    @Test
    void dataReachesTheServerScriptOfItsChannel() {
        List<NetworkEventJS> received = new ArrayList<>();
        NetworkEvents.DATA_RECEIVED.listen("guijs_test:ping", (NetworkEventJS e) -> received.add(e));
        GuiJSClientUtils.sendDataToServer("guijs_test:ping");
        GuiJSClientUtils.sendDataToServer("guijs_test:other");
        Host.mc.runTasks();
        // Only one event arrives, because the send on guijs_test:other has no listener.
        assertEquals(1, received.size());
        assertEquals("guijs_test:ping", received.get(0).getChannel());
        assertSame(Host.mc.field_1724, received.get(0).getPlayer());
    }
}
