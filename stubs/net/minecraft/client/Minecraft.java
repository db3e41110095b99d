// Stand-in.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.level.Level level;

    public static Minecraft getInstance() { return INSTANCE; }
}
