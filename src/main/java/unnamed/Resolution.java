package unnamed;

/**
 * The result of resolving a reference: the resolved value, or none.
 */
public final class Resolution {
    public static final Resolution NONE = new Resolution(null);
    public final Object value;

    public Resolution(Object value) {
        this.value = value;
    }

    public final boolean isResolved() {
        return this.value != null;
    }
}
