/*
 * Gives a starting map capacity by the same rule as kotlin's mapCapacity, to which mapCapacity
 * here only forwards.
 */
package unnamed;

// Initial hash-map capacity that holds expectedSize entries without resizing.
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the default load factor 0.75 and adds one; for example 12 gives 12 / 0.75
            // + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }
}
