package unnamed;

/** A paragraph's typeface loader: its resolver and the resolved typefaces that may still change. */
public final class TypefaceLoader {
    public final TypefaceResolver resolver;
    public PathState pathState;

    public TypefaceLoader(TypefaceResolver resolver) {
        this.resolver = resolver;
    }
}
