package unnamed;

import java.io.Serializable;

/**
 * A lazy value that is already computed; what a lazy value is written as when serialized.
 */
public final class SerializedValue implements LazyValue, Serializable {
    private static final long serialVersionUID = 1L;

    public final Object value;

    public SerializedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
