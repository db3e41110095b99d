// Stand-in.
package net.minecraft.core.particles;

public record BlockParticleOption(ParticleType type, net.minecraft.world.level.block.state.BlockState state) implements ParticleOptions {}
