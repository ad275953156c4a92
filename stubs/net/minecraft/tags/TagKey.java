package net.minecraft.tags;

// Stand-in for the game's tag key.
public record TagKey<T>(String location) {}
