package unnamed;

/** The simple type a type stands for: its unwrapped form, or the lower bound of a flexible type. */
public final class TypeUnwrapper {
    private TypeUnwrapper() {
    }

    public static AnnotatedTypeBase unwrap(ProviderValue type) {
        TypeRef unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).lowerBound;
        }
        return (AnnotatedTypeBase) unwrapped;
    }
}
