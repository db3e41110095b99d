// Stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    T value;

    public T get() { return java.util.Optional.ofNullable(value).orElseThrow(IllegalStateException::new); }
}
