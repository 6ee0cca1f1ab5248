package unnamed;

/** Two ints kept apart that belong together in one packed long (high in the upper 32 bits, low in the lower). */
public final class PackedPair {
    public final int high;
    public final int low;

    public PackedPair(int high, int low) {
        this.high = high;
        this.low = low;
    }
}
