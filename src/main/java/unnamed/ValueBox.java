package unnamed;

import java.io.Serializable;

/** A mutable slot one value is put into and read back from. */
public final class ValueBox implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
