/*
 * Wraps one float text size as a value type with equality, hashing and a readable text form.
 */
package unnamed;

/**
 * A text size in scale-independent pixels.
 */
public final class Sp {
    public final float info;

    public Sp(float info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sp)) {
            return false;
        }
        Sp o = (Sp) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which ==
        // does not.
        return Float.compare(this.info, o.info) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bits that Float.compare checks, so sizes that are equal
        // here also hash alike.
        return java.util.Objects.hash(this.info);
    }

    @Override
    public final String toString() {
        return "Sp(" + "info=" + this.info + ")";
    }
}
