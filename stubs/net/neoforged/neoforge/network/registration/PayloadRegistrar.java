// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Handlers run during the send, and enqueued work runs inline rather than on the main thread.
 */
public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, java.util.function.UnaryOperator<CustomPacketPayload>> REGISTERED = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super FriendlyByteBuf, T> codec, net.neoforged.neoforge.network.handling.IPayloadHandler<T> handler) {
        REGISTERED.put(type, payload -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
            codec.encode(buf, (T) payload);
            T received = codec.decode(buf);
            handler.handle(received, task -> java.util.concurrent.CompletableFuture.runAsync(task, Runnable::run));
            return received;
        });
        return this;
    }
}
