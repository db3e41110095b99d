/*
 * A thrown projectile that, on hitting a block or an entity, pushes nearby pushable entities away,
 * plays the impact sound, sends particle packets to players within 64 blocks and removes itself.
 * Both hit handlers follow the same order: parent handling, knockback, sound, particles, then
 * discard. Knockback and particle sending return at once on the client, so those effects come from
 * the server, with new velocities synced by marking the entities as hurt.
 */
package net.zaldabex.windchargebomb;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Thrown entity for the Wind Charge Bomb.
 * Flies through the air using vanilla physics.
 * Applies knockback to nearby entities on impact and spawns vanilla particle effects.
 */
public class WindChargeBombThrownEntity extends ThrowableItemProjectile {

    /**
     * Used by the entity type's factory when the game creates the entity without a thrower or
     * position.
     */
    public WindChargeBombThrownEntity(EntityType<? extends WindChargeBombThrownEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Both convenience constructors seed the projectile with a fresh bomb stack, which their
     * callers then replace through setItem.
     */
    public WindChargeBombThrownEntity(Level level, LivingEntity thrower) {
        super(WindChargeBombMod.WIND_CHARGE_BOMB_THROWN_ENTITY.get(), thrower, level, new ItemStack(WindChargeBombMod.WIND_CHARGE_BOMB.get()));
    }

    public WindChargeBombThrownEntity(Level level, double x, double y, double z) {
        super(WindChargeBombMod.WIND_CHARGE_BOMB_THROWN_ENTITY.get(), x, y, z, level, new ItemStack(WindChargeBombMod.WIND_CHARGE_BOMB.get()));
    }

    @Override
    protected Item getDefaultItem() {
        return WindChargeBombMod.WIND_CHARGE_BOMB.get();
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    protected void onHitBlock(BlockHitResult blockResult) {
        // impactPos is the struck block itself, so knockback and particles centre on that block's
        // middle rather than on the exact hit point.
        super.onHitBlock(blockResult);

        BlockPos impactPos = blockResult.getBlockPos();
        performKnockback(impactPos);

        level().playSound(
                null,
                impactPos,
                WindChargeBombMod.WIND_CHARGE_BOMB_IMPACT_SOUND.get(),
                SoundSource.PLAYERS,
                1.0F,
                0.8F + level().getRandom().nextFloat() * 0.4F
        );

        sendImpactParticles(impactPos);
        // Discarding ends the projectile after this single impact.
        discard();
    }

    @Override
    protected void onHitEntity(EntityHitResult entityResult) {
        super.onHitEntity(entityResult);

        Entity hitEntity = entityResult.getEntity();
        // The struck entity is pushed away from the bomb's own position. If it is pushable,
        // performKnockback finds it again within the box around its block and pushes it a second
        // time, from the block centre.
        applyKnockbackToEntity(hitEntity);

        BlockPos impactPos = hitEntity.blockPosition();
        performKnockback(impactPos);

        level().playSound(
                null,
                impactPos,
                WindChargeBombMod.WIND_CHARGE_BOMB_IMPACT_SOUND.get(),
                SoundSource.PLAYERS,
                1.0F,
                0.8F + level().getRandom().nextFloat() * 0.4F
        );

        sendImpactParticles(impactPos);
        discard();
    }

    /**
     * Send impact particle packets to nearby players.
     */
    private void sendImpactParticles(BlockPos impactPos) {
        if (level().isClientSide()) return;

        // Each packet is sent to every player whose squared distance from the block centre is
        // below 4096, which means closer than 64 blocks.
        Vec3 center = Vec3.atCenterOf(impactPos);
        ServerLevel serverLevel = (ServerLevel) this.level();

        // Send GUST particles
        SpawnParticlesPacket gustPacket = new SpawnParticlesPacket(
                center.x, center.y, center.z,
                ParticleKind.GUST,
                4,
                -1
        );
        serverLevel.getPlayers(p -> p.distanceToSqr(center) < 4096)
                .forEach(p -> PacketDistributor.sendToPlayer(p, gustPacket));

        // Send GUST_EMITTER_LARGE particles
        SpawnParticlesPacket emitterPacket = new SpawnParticlesPacket(
                center.x, center.y, center.z,
                ParticleKind.GUST_EMITTER_LARGE,
                4,
                -1
        );
        serverLevel.getPlayers(p -> p.distanceToSqr(center) < 4096)
                .forEach(p -> PacketDistributor.sendToPlayer(p, emitterPacket));

        // Send DUST_PILLAR particles
        int dirtId = BuiltInRegistries.BLOCK.getId(Blocks.DIRT);
        SpawnParticlesPacket pillarPacket = new SpawnParticlesPacket(
                center.x, center.y, center.z,
                ParticleKind.DUST_PILLAR,
                20,
                dirtId
        );
        serverLevel.getPlayers(p -> p.distanceToSqr(center) < 4096)
                .forEach(p -> PacketDistributor.sendToPlayer(p, pillarPacket));
    }

    /**
     * Apply knockback to pushable entities within 3 blocks of the impact position
     */
    private void performKnockback(BlockPos impactPos) {
        if (level().isClientSide()) return;

        Vec3 center = Vec3.atCenterOf(impactPos);
        // A zero-size box grown by 3 in every direction is a 6-block cube around the centre, so
        // its corners reach about 5.2 blocks out. The reach is a cube, not a sphere, and
        // getEntities excludes this projectile.
        AABB boundingBox = new AABB(center, center).inflate(3.0);

        List<Entity> entities = level().getEntities(this, boundingBox, e -> e.isPushable());

        for (Entity entity : entities) {
            applyKnockbackToEntity(entity, center);
        }
    }

    /**
     * Apply knockback force to a single entity from the bomb's position
     */
    private void applyKnockbackToEntity(Entity entity) {
        applyKnockbackToEntity(entity, this.position());
    }

    /**
     * Apply knockback force to a single entity from a specified center
     */
    private void applyKnockbackToEntity(Entity entity, Vec3 center) {
        // The push is a unit direction times 3, added to the existing velocity, so its strength
        // does not fall off with distance. An entity offset (2, 0, 0) from the centre gains 3.0 in
        // x; one offset (1, 1, 0) gains about 2.12 in both x and y.
        Vec3 direction = entity.position().subtract(center).normalize();
        double knockbackStrength = 3.0;

        Vec3 knockbackVelocity = new Vec3(
                direction.x * knockbackStrength,
                direction.y * knockbackStrength,
                direction.z * knockbackStrength
        );

        entity.setDeltaMovement(entity.getDeltaMovement().add(knockbackVelocity));
        // hurtMarked makes the server send the changed velocity to clients, which player movement
        // needs to show the push.
        entity.hurtMarked = true;
    }
}
