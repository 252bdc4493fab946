// Stand-in for Minecraft's DataTracker (class_2945): an entity's tracked values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<Integer, Object> values = new HashMap<>();

    public <T> void method_12778(class_2940<T> key, T value) { values.put(key.id(), value); }
}
