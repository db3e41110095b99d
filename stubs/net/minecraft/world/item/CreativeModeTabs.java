// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

/**
 * Holds only two tabs, each keyed with a null registry key, unlike the game, which keys them to
 * the creative tab registry.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks"), COMBAT = key("combat");

    private static ResourceKey<CreativeModeTab> key(String name) {
        return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", name));
    }
}
