// Stand-in for Minecraft's DefaultedRegistry (class_7922): values by id, an unknown id giving the
// default entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final class_2960 defaultId;

    public class_7922(class_2960 defaultId) { this.defaultId = defaultId; }

    void add(class_2960 id, T value) { entries.put(id, value); }

    public T method_10223(class_2960 id) { return entries.getOrDefault(id, entries.get(defaultId)); }
}
