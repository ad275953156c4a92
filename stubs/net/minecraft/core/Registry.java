package net.minecraft.core;

import java.util.Map;
import java.util.Optional;

import net.minecraft.tags.TagKey;

// Stand-in for a game registry: only its tags.
public record Registry<T>(Map<TagKey<T>, HolderSet.Named<T>> tags) {
    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }
}
