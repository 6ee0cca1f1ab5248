package unnamed;

import kotlin.Pair;

/** Builds a key-value pair (kotlin's `to`). */
public final class Pairs {
    private Pairs() {
    }

    public static Pair of(Object first, Object second) {
        return new Pair(first, second);
    }
}
