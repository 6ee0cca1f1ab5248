/*
 * An Outcome that wraps a single Entry. Equality and hash delegate to the entry, the origin is
 * fixed to ErrorOrigin.onSecondary, and the value and name are read from the entry's fields on
 * each call.
 */
package unnamed;

public final class ProviderKey implements Outcome {

    public final Entry localBuilder;


    public ProviderKey(Entry entry) {
        StringDecoder.decodeString(-3336269664674349806L);
        // A null entry is rejected with NullPointerException at construction, so hashCode and the
        // getters can dereference it without further checks.
        entry.getClass();
        this.localBuilder = entry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        ProviderKey other = (ProviderKey) obj;
        // Two keys are equal exactly when their entries are equal by areEqual, which matches
        // hashCode delegating to the entry.
        if (!ObjectUtils.areEqual(this.localBuilder, other.localBuilder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.localBuilder.hashCode();
    }

    public final String toString() {
        // The entry's string form is placed between a decoded prefix and a closing parenthesis.
        return StringDecoder.decodeString(-3336269772048532206L) + this.localBuilder + ")";
    }

    @Override

    public final String getType() {
        return StringDecoder.decodeString(-3336269720508924654L);
    }

    @Override

    public final ErrorOrigin getOrigin() {
        return ErrorOrigin.onSecondary;
    }

    @Override

    public final Object getValue() {
        return this.localBuilder.value;
    }

    @Override

    public final String getName() {
        // The entry's name is prefixed with a decoded string.
        return StringDecoder.decodeString(-3336269690444153582L) + this.localBuilder.name;
    }
}
