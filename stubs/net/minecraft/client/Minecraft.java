/*
 * Client state lives in public fields that stay null until assigned, whereas the game's client
 * builds its window and mouse handler itself.
 */
package net.minecraft.client;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

// Stand-in for the game's client, level, window (pixels, GUI units) and mouse (pixels).
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    public Player player;
    public MouseHandler mouseHandler;
    public Window window;
    public IntegratedServer singleplayerServer;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public record ClientLevel(RegistryAccess registryAccess) {}

    public record Window(int getScreenWidth, int getScreenHeight, int getGuiScaledWidth, int getGuiScaledHeight) {}

    public record MouseHandler(double xpos, double ypos) {}
}
