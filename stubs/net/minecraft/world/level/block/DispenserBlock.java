// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

/**
 * Unregistered items do nothing here; the game drops them instead.
 */
public class DispenserBlock {
    private static final Set<Item> PROJECTILES = new HashSet<>();

    public static void registerProjectileBehavior(Item item) { PROJECTILES.add(item); }

    public static void dispense(net.minecraft.world.level.Level level, BlockPos pos, Direction facing, ItemStack stack) {
        if (PROJECTILES.contains(stack.getItem())) {
            level.addFreshEntity(((ProjectileItem) stack.getItem()).asProjectile(level, net.minecraft.world.phys.Vec3.atCenterOf(pos), stack, facing));
            stack.shrink(1);
        }
    }
}
