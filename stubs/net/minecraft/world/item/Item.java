// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;

/**
 * Properties ignores stack size and id here, unlike the game.
 */
public class Item {
    public Item(Properties properties) {}
    public InteractionResult use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
        public Properties stacksTo(int max) { return this; }
        public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
    }
}
