// Stand-in for KubeJS's EventHandler: the script handlers subscribed to one event, run when the
// game posts it. Handlers subscribed with an id run only for posts of that id.
package dev.latvian.mods.kubejs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class EventHandler {
    public final EventGroup group;
    public final String name, scriptType;
    public Extra extra;
    private final List<Object[]> listeners = new ArrayList<>();

    EventHandler(EventGroup group, String name, String scriptType) {
        this.group = group; this.name = name; this.scriptType = scriptType;
    }

    public EventHandler extra(Extra extra) { this.extra = extra; return this; }

    /** A script's subscription, such as GUIEvents.createUI('id', event => ...). */
    public <T extends EventJS> void listen(String id, Consumer<T> handler) { listeners.add(new Object[] {id, handler}); }
    public <T extends EventJS> void listen(Consumer<T> handler) { listen(null, handler); }

    public void post(EventJS event) { post(event, null); }

    @SuppressWarnings("unchecked")
    public void post(EventJS event, String id) {
        for (Object[] l : List.copyOf(listeners)) {
            if (l[0] == null || Objects.equals(l[0], id)) ((Consumer<EventJS>) l[1]).accept(event);
        }
    }
}
