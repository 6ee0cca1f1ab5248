package unnamed;

/** A numbered, named entry (number 1 to 458) as parsed from a listing line. */
public final class Entry {
    public final int value;
    /** The same number as value. */
    public final int port;
    public final String name;

    public Entry(int value, String name) {
        this.value = value;
        this.port = value;
        this.name = name;
    }

    /** ShadowSerializer's form: bit 1 of seen marks the id as read, bit 2 the name; both are required. */
    public Entry(String name, int seen, int id) {
        this(id, name);
        if ((seen & 3) != 3) {
            throw new kotlinx.serialization.SerializationException("Entry: a required element is missing (seen=" + seen + ")");
        }
    }

    /** The number under the name ShadowSerializer reads. */
    public int getId() {
        return value;
    }

    /** The entry's key in a set of selected ids: its name. */
    public String key() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entry && value == ((Entry) other).value && name.equals(((Entry) other).name);
    }

    @Override
    public int hashCode() {
        return value * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "Entry(value=" + value + ", name=" + name + ")";
    }
}
