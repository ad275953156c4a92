package net.minecraft.resources;

// Stand-in for the game's registry key.
public record ResourceKey<T>(String location) {}
