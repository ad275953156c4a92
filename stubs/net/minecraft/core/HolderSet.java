package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

// Stand-in for the game's registry entry sets.
public interface HolderSet<T> {
    record Named<T>(List<Holder<T>> contents) {
        public Stream<Holder<T>> stream() {
            return contents.stream();
        }
    }
}
