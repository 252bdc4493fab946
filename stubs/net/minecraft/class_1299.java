// Stand-in for Minecraft's EntityType (class_1299): the entity types by id, each making its
// entity in a world. A handful of vanilla mobs and other entities; players are not made from their
// type.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    private static final Map<class_2960, class_1299<?>> TYPES = new HashMap<>();
    static final class_1299<class_1657> PLAYER = new class_1299<>(new class_2960("player"), null);

    static {
        for (String mob : List.of("pig", "cow", "sheep", "chicken", "zombie", "skeleton", "creeper", "villager")) {
            new class_1299<>(new class_2960(mob), class_1309::new);
        }
        for (String thing : List.of("item", "arrow", "minecart", "boat")) {
            new class_1299<>(new class_2960(thing), class_1297::new);
        }
    }

    private final class_2960 id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(class_2960 id, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.factory = factory;
        TYPES.put(id, this);
    }

    class_2960 id() { return id; }

    /** Empty for an unknown or malformed id. */
    public static Optional<class_1299<?>> method_5898(String id) {
        try {
            return Optional.ofNullable(TYPES.get(new class_2960(id)));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.apply(this, world); }
}
