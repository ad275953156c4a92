/*
 * Its player list is an empty map that nothing here fills.
 */
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

// Stand-in for the game's server and its list of players.
public abstract class MinecraftServer {
    private final PlayerList playerList = new PlayerList(new HashMap<>());

    public PlayerList getPlayerList() {
        return playerList;
    }

    public record PlayerList(Map<UUID, ServerPlayer> players) {
        public ServerPlayer getPlayer(UUID uuid) {
            return players.get(uuid);
        }
    }
}
