// Stand-in for Architectury's RegistrySupplier: a registered value, there once its register ran.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RegistrySupplier<T> implements Supplier<T> {
    private final class_2960 id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(class_2960 id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }

    /**
     * Only keeps the factory's value; Architectury's register also adds it to the game registry.
     */
    void resolve() { if (value == null) value = factory.get(); }

    @Override public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }
}
