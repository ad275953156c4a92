package net.minecraft.core;

import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceKey;

// Stand-in for the game's registry access.
public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        // Throws NullPointerException; the game's lookupOrThrow throws IllegalStateException.
        return (Registry<T>) Objects.requireNonNull(registries.get(key), "Missing registry: " + key.location());
    }
}
