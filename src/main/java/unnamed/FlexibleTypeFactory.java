package unnamed;

/**
 * Makes flexible types.
 */
public final class FlexibleTypeFactory {
    private FlexibleTypeFactory() {
    }

    /** lower..upper, or just the one type when both bounds are the same. */
    public static TypeRef flexibleType(AnnotatedTypeBase lowerBound, AnnotatedTypeBase upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
