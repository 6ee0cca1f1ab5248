package unnamed;

/** A composition local paired with the value a provider gives it. */
public final class ProvidedValue {
    public final DynamicLocal local;
    public final Object value;

    public ProvidedValue(DynamicLocal local, Object value) {
        this.local = local;
        this.value = value;
    }

    public final DynamicLocal getLocal() {
        return this.local;
    }

    public final Object getValue() {
        return this.value;
    }
}
