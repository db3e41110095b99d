/*
 * Carries an impact position, a particle kind, a count and, for dust pillars, a block registry id
 * from server to client, then turns it into vanilla particles there. The codec writes and reads
 * the fields in one fixed order. The handler runs on the client's main thread and scatters each
 * particle with random offsets and velocities around the sent point. Sender and receiver must
 * agree on ParticleKind's ordinals and on block registry ids.
 */
package net.zaldabex.windchargebomb;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Custom network packet for spawning vanilla particle effects on the client.
 * Sent from server to client when the Wind Charge Bomb impacts a block or entity.
 */
public record SpawnParticlesPacket(
        double x,
        double y,
        double z,
        ParticleKind kind,
        int count,
        int blockId
) implements CustomPacketPayload {

    /**
     * Registered under this namespace by WindChargeBombMod.registerPayloadHandlers, which pairs
     * TYPE with CODEC and handle.
     */
    public static final Identifier ID = Identifier.fromNamespaceAndPath(WindChargeBombMod.MODID, "spawn_particles");
    public static final CustomPacketPayload.Type<SpawnParticlesPacket> TYPE = new CustomPacketPayload.Type<>(ID);

    // The block id is only written for DUST_PILLAR packets
    public static final StreamCodec<FriendlyByteBuf, SpawnParticlesPacket> CODEC = StreamCodec.of(
            (buf, packet) -> {
                buf.writeDouble(packet.x);
                buf.writeDouble(packet.y);
                buf.writeDouble(packet.z);
                // The wire layout is three doubles, one byte for the kind's ordinal and an int
                // count, plus a trailing int for dust pillars: 29 bytes, or 33 with the block id.
                // Reordering ParticleKind constants changes the ordinals, so both sides must use
                // the same enum order.
                buf.writeByte(packet.kind.ordinal());
                buf.writeInt(packet.count);
                if (packet.kind == ParticleKind.DUST_PILLAR) {
                    buf.writeInt(packet.blockId);
                }
            },
            buf -> {
                double x = buf.readDouble();
                double y = buf.readDouble();
                double z = buf.readDouble();
                // A byte outside ParticleKind's ordinal range throws
                // ArrayIndexOutOfBoundsException while decoding.
                ParticleKind kind = ParticleKind.values()[buf.readByte()];
                int count = buf.readInt();
                // Non-pillar packets carry no block id on the wire, so the decoded record holds -1
                // for them whatever the sender set.
                int blockId = -1;
                if (kind == ParticleKind.DUST_PILLAR) {
                    blockId = buf.readInt();
                }
                return new SpawnParticlesPacket(x, y, z, kind, count, blockId);
            }
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SpawnParticlesPacket packet, IPayloadContext context) {
        // Defers to the client main thread. Nothing happens if no world is loaded, and a count of
        // zero or less spawns nothing.
        context.enqueueWork(() -> {
            if (Minecraft.getInstance().level != null) {
                RandomSource random = Minecraft.getInstance().level.getRandom();

                for (int i = 0; i < packet.count; i++) {
                    // Each particle starts within half a block either side horizontally and up to
                    // half a block above the point. Horizontal speed is in -0.1..0.1 and upward
                    // speed in 0..0.3. For example, a draw of 0.9 gives an x offset of +0.4.
                    double spawnX = packet.x + (random.nextDouble() - 0.5) * 1.0;
                    double spawnY = packet.y + random.nextDouble() * 0.5;
                    double spawnZ = packet.z + (random.nextDouble() - 0.5) * 1.0;
                    double vx = (random.nextDouble() - 0.5) * 0.2;
                    double vy = random.nextDouble() * 0.3;
                    double vz = (random.nextDouble() - 0.5) * 0.2;

                    switch (packet.kind) {
                        case GUST:
                            Minecraft.getInstance().level.addParticle(
                                    ParticleTypes.GUST,
                                    spawnX, spawnY, spawnZ,
                                    vx, vy, vz
                            );
                            break;
                        case GUST_EMITTER_LARGE:
                            Minecraft.getInstance().level.addParticle(
                                    ParticleTypes.GUST_EMITTER_LARGE,
                                    spawnX, spawnY, spawnZ,
                                    vx, vy, vz
                            );
                            break;
                        case DUST_PILLAR:
                            // The block is looked up by registry id, and its default state
                            // textures the dust pillar particles, so no block-state properties
                            // carry over.
                            Block block = BuiltInRegistries.BLOCK.byId(packet.blockId);
                            BlockState state = block.defaultBlockState();
                            var option = new BlockParticleOption(ParticleTypes.DUST_PILLAR, state);
                            Minecraft.getInstance().level.addParticle(
                                    option,
                                    spawnX, spawnY, spawnZ,
                                    vx, vy, vz
                            );
                            break;
                    }
                }
            }
        });
    }
}
