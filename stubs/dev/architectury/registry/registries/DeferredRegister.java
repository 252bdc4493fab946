// Stand-in for Architectury's DeferredRegister: entries named now, made when register() runs.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> {
    private final String modId;
    private final List<RegistrySupplier<?>> entries = new ArrayList<>();

    private DeferredRegister(String modId) { this.modId = modId; }

    public static <T> DeferredRegister<T> create(String modId, class_5321<T> registry) { return new DeferredRegister<>(modId); }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new class_2960(modId, name), supplier);
        entries.add(entry);
        return entry;
    }

    /** Makes every entry; a second call keeps what the first made. */
    public void register() { entries.forEach(RegistrySupplier::resolve); }
}
