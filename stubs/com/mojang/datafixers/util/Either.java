package com.mojang.datafixers.util;

import java.util.Optional;

// Stand-in for DataFixerUpper's Either, left side only.
public record Either<L, R>(Optional<L> left) {
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Optional.of(value));
    }
}
