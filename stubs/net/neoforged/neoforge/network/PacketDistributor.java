// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Delivers each payload at once, in process, with no connection.
 */
public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        send(player, payload);
        for (CustomPacketPayload other : payloads) send(player, other);
    }

    // An unregistered payload has no delivery, and throws.
    private static void send(ServerPlayer player, CustomPacketPayload payload) {
        player.received.add(PayloadRegistrar.REGISTERED.get(payload.type()).apply(payload));
    }
}
