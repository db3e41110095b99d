// Stand-in.
package net.minecraft.server.level;

import java.util.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Not a field of Minecraft's class.
     */
    public final List<net.minecraft.network.protocol.common.custom.CustomPacketPayload> received = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(level); }
}
