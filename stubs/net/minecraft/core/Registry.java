// Stand-in.
package net.minecraft.core;

public class Registry<T> {
    private final java.util.List<T> entries;

    public Registry(java.util.List<T> entries) { this.entries = entries; }
    public int getId(T value) { return entries.indexOf(value); }
    /**
     * Bad ids throw here; Minecraft's byId returns null.
     */
    public T byId(int id) { return entries.get(id); }
}
