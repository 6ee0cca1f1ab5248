package unnamed;

import java.util.List;

/** Hash steps of generated hashCode methods: (hash + value hash) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, List list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}
