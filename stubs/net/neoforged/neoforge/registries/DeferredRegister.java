// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;

/**
 * Ignores registry and namespace; factories run on every RegisterEvent, not only their own
 * registry's.
 */
public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<T>> registry, String namespace) { return new DeferredRegister<>(); }
    public static DeferredRegister<net.minecraft.world.item.Item> createItems(String namespace) { return new DeferredRegister<>(); }

    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> holder.value = factory.get());
        return holder;
    }

    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
