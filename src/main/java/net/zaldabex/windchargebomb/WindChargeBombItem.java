/*
 * Throws the bomb from a player's hand or builds it as a dispenser projectile, playing the throw
 * sound either way. Both paths copy the stack into a new WindChargeBombThrownEntity and set its
 * velocity. use adds the entity to the level itself, while asProjectile hands it back to the
 * dispense behaviour.
 */
package net.zaldabex.windchargebomb;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.Level;

/**
 * Wind Charge Bomb item - a throwable projectile item.
 * Spawns WindChargeBombThrownEntity when used or dispensed.
 */
public class WindChargeBombItem extends Item implements ProjectileItem {

    public WindChargeBombItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);

        // Create thrown entity
        WindChargeBombThrownEntity thrownEntity = new WindChargeBombThrownEntity(level, player);
        // The copy is taken before shrink below, so the entity's stack is not reduced along with
        // the held one.
        thrownEntity.setItem(itemStack.copy());
        // The throw follows the player's view with zero roll offset, speed 1.5 and inaccuracy 1.0.
        thrownEntity.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);

        // Add entity to level
        if (!level.isClientSide()) {
            level.addFreshEntity(thrownEntity);
        }

        // Play throw sound
        level.playSound(
                null,
                player.blockPosition(),
                WindChargeBombMod.WIND_CHARGE_BOMB_THROW_SOUND.get(),
                net.minecraft.sounds.SoundSource.PLAYERS,
                0.5F,
                1.0F + level.getRandom().nextFloat() * 0.2F
        );

        // Award stats
        player.awardStat(Stats.ITEM_USED.get(this));

        // Consume item (unless creative)
        if (!player.getAbilities().instabuild) {
            itemStack.shrink(1);
        }

        // CONSUME is returned on client and server alike, including in creative mode, where the
        // stack is not shrunk.
        return InteractionResult.CONSUME;
    }

    @Override
    public Projectile asProjectile(Level level, Position position, ItemStack itemStack, Direction direction) {
        // The term (stepX + 1) / 2 gives 1.0 when facing east, 0.0 when facing west and 0.5 for
        // north, south, up or down, and Z works the same way; y is raised by half a block.
        double x = position.x() + (direction.getStepX() + 1) / 2.0;
        double y = position.y() + 0.5;
        double z = position.z() + (direction.getStepZ() + 1) / 2.0;

        WindChargeBombThrownEntity thrownEntity = new WindChargeBombThrownEntity(level, x, y, z);
        thrownEntity.setItem(itemStack.copy());
        // Velocity is 1.5 along the facing, horizontal only, so a dispenser facing up or down
        // gives the bomb zero starting velocity.
        thrownEntity.setDeltaMovement(direction.getStepX() * 1.5, 0.0, direction.getStepZ() * 1.5);

        // The dispense behaviour adds the returned projectile to the level.

        // Play throw sound
        level.playSound(
                null,
                position.x(), position.y(), position.z(),
                WindChargeBombMod.WIND_CHARGE_BOMB_THROW_SOUND.get(),
                net.minecraft.sounds.SoundSource.PLAYERS,
                0.5F,
                1.0F + level.getRandom().nextFloat() * 0.2F
        );

        return thrownEntity;
    }
}
