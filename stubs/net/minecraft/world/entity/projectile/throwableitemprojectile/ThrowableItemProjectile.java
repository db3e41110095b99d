// Stand-in.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends net.minecraft.world.entity.projectile.Projectile {
    private ItemStack item;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack stack) {
        // Starts 0.85 of the way up the owner's box, not at eye height less 0.1 as in Minecraft.
        this(type, owner.position().x, 0.15 * owner.position().y + 0.85 * owner.getBoundingBox().max().y, owner.position().z, level, stack);
        setOwner(owner);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level, ItemStack stack) {
        this(type, level);
        setPos(x, y, z);
        item = stack;
    }

    public void setItem(ItemStack stack) { item = stack; }
    public ItemStack getItem() { return item == null ? new ItemStack(getDefaultItem()) : item; }
    protected abstract Item getDefaultItem();

    /**
     * Finds hits by sampling points 0.05 apart along the move, where Minecraft traces blocks and
     * entity boxes.
     */
    public void tick() {
        super.tick();
        Vec3 start = position(), motion = getDeltaMovement();
        int steps = (int) Math.ceil(motion.length() / 0.05);
        for (int i = 1; i <= steps; i++) {
            Vec3 p = start.add(motion.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            var struck = level().getEntities(this, new AABB(p, p), e -> e != getOwner());
            if (!struck.isEmpty() || !level().getBlockState(pos).isAir()) {
                setPos(p.x, p.y, p.z);
                if (struck.isEmpty()) onHitBlock(new BlockHitResult(p, pos));
                else onHitEntity(new EntityHitResult(struck.get(0)));
                return;
            }
        }
        setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
        setDeltaMovement(motion.add(new Vec3(0, -0.03, 0)).scale(0.99));
    }
}
