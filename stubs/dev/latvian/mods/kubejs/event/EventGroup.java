// Stand-in for KubeJS's EventGroup: a named group of event handlers, which scripts reach by name
// once it is registered.
package dev.latvian.mods.kubejs.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EventGroup {
    private static final Map<String, EventGroup> GROUPS = new LinkedHashMap<>();
    public final String name;
    public final Map<String, EventHandler> handlers = new LinkedHashMap<>();

    private EventGroup(String name) { this.name = name; }

    public static EventGroup of(String name) { return new EventGroup(name); }

    public static Map<String, EventGroup> getGroups() { return GROUPS; }

    /**
     * The event type supplier is ignored here; KubeJS keeps it as the handler's event class.
     */
    public EventHandler startup(String name, Supplier<Class<? extends EventJS>> type) { return add(name, "startup"); }
    public EventHandler client(String name, Supplier<Class<? extends EventJS>> type) { return add(name, "client"); }
    public EventHandler server(String name, Supplier<Class<? extends EventJS>> type) { return add(name, "server"); }

    private EventHandler add(String handlerName, String scriptType) {
        EventHandler h = new EventHandler(this, handlerName, scriptType);
        handlers.put(handlerName, h);
        return h;
    }

    public void register() { GROUPS.put(name, this); }
}
