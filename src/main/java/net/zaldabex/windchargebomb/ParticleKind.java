package net.zaldabex.windchargebomb;

/**
 * Kind of vanilla particle to spawn for impact effects.
 */
enum ParticleKind {
    /** Small gust particles */
    GUST,

    /** Large gust emitter particles */
    GUST_EMITTER_LARGE,

    /** Dust pillar particles with block texture */
    DUST_PILLAR
}
