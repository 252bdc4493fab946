// Stand-in for KubeJS's NetworkEventJS: data a player sent on a channel.
package dev.latvian.mods.kubejs.net;

import dev.latvian.mods.kubejs.event.EventJS;
import net.minecraft.class_1657;

public class NetworkEventJS extends EventJS {
    private final class_1657 player;
    private final String channel;
    /**
     * Any object here; KubeJS carries a compound tag.
     */
    private final Object data;

    public NetworkEventJS(class_1657 player, String channel, Object data) {
        this.player = player; this.channel = channel; this.data = data;
    }

    public class_1657 getPlayer() { return player; }
    public String getChannel() { return channel; }
    public Object getData() { return data; }
}
