package com.mojang.datafixers.util;

/**
 * Stand-in for Mojang's datafixers pair (no registry serves it).
 */
public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return first + "=" + second;
    }
}
