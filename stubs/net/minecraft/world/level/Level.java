// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public record Sound(SoundEvent sound, Vec3 at) {}
    public record Particle(ParticleOptions options, Vec3 at) {}

    private final boolean clientSide;
    private final RandomSource random = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities(Entity except, AABB box, java.util.function.Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    /**
     * Only the sound and block centre are recorded; source, category, volume and pitch are
     * ignored.
     */
    public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {
        sounds.add(new Sound(sound, Vec3.atCenterOf(pos)));
    }

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        sounds.add(new Sound(sound, new Vec3(x, y, z)));
    }

    /**
     * Recorded on either side here, whereas Minecraft's base Level drops particles and only the
     * client level shows them.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new Particle(options, new Vec3(x, y, z)));
    }

    public void tick() {
        entities.forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }
}
