package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

// Stand-in for the game's single-player server.
public class IntegratedServer extends MinecraftServer {}
