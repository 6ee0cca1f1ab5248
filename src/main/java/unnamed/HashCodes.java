/*
 * Each step returns (hash + field hash) * multiplier. The string, long and object steps delegate
 * to HashHelpers, while the float and boolean steps compute this directly. A null string or object
 * adds 0.
 */
package unnamed;

/** Steps of generated hashCode methods: each adds a field's hash to the running hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(String text, int hash, int multiplier) {
        return HashHelpers.hashString(text, hash, multiplier);
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return HashHelpers.mixLong(hash, value, multiplier);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return HashHelpers.hashValueStep(hash, multiplier, value);
    }

    /**
     * Boolean.hashCode(true) is 1231, so mix(1, 31, true) = 1232 * 31 = 38192.
     */
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
