package unnamed;

import java.io.Serializable;

/**
 * Mutable float box whose value starts at 0.0f and changes in place.
 */
public final class FloatHolder implements Serializable {

    public float value;

    /**
     * Returns the string representation of the Float's value.
     *
     * @return a string representation of the {@code float} value.
     */
    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
