package unnamed;

/**
 * A fixed policy value with a fallback; resolve gives the value.
 */
public final class PolicyResolver {
    public final Object value;
    public final Object fallback;

    public PolicyResolver(Object value, Object fallback) {
        this.value = value;
        this.fallback = fallback;
    }

    public final Object resolve() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getFallback() {
        return this.fallback;
    }
}
