package unnamed;

/**
 * A settable reference, handed out fresh as a default value.
 */
public final class MutableHolder {
    public Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
