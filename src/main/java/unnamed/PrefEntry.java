/*
 * Pairs a preference key with its value and compares, hashes and prints both. The key must be
 * non-null; the value may be null.
 */
package unnamed;

/** One stored preference: its key and its value. */
public final class PrefEntry {
    public final String key;
    public final Object value;

    public PrefEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefEntry && ((PrefEntry) other).key.equals(key) && java.util.Objects.equals(((PrefEntry) other).value, value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints as key=value, e.g. volume=5; a null value prints as null.
        return key + "=" + value;
    }
}
