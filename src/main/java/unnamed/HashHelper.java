/*
 * Each step returns (hash + value hash) * multiplier. mixFloat is a plain alias of hashFloat.
 */
package unnamed;

/** Hash steps of generated hashCode methods: (hash + value hash) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so mixInt(5, 2, 31) = (2 + 5) * 31 = 217.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
