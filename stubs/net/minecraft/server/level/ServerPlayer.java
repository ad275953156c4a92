package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

// Stand-in for the game's server-side player.
public class ServerPlayer extends Player {
    public ServerPlayer(UUID uuid) {
        super(uuid);
    }
}
