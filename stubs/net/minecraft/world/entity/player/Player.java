/*
 * Holds only a UUID and an open menu.
 */
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.inventory.AbstractContainerMenu;

// Stand-in for the game's player.
public class Player {
    private final UUID uuid;
    public AbstractContainerMenu containerMenu;

    public Player(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUUID() {
        return uuid;
    }
}
