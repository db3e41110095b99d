// Stand-in.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }

    public java.util.List<ServerPlayer> getPlayers(java.util.function.Predicate<? super ServerPlayer> filter) {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).filter(filter).toList();
    }
}
