// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType GUST = new ParticleType("gust");
    public static final ParticleType GUST_EMITTER_LARGE = new ParticleType("gust_emitter_large");
    public static final ParticleType DUST_PILLAR = new ParticleType("dust_pillar");
}
