// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
    /**
     * Only three blocks, so ids differ from Minecraft's.
     */
    public static final Registry<Block> BLOCK = new Registry<>(java.util.List.of(Blocks.AIR, Blocks.STONE, Blocks.DIRT));
}
