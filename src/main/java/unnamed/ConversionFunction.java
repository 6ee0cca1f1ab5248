package unnamed;

/**
 * Small functions of PreferenceStore. 11: a fresh lock object for a file name. 12: whether a key
 * is one of the type-code entries (ends with the type suffix).
 */
public final class ConversionFunction implements Transform {
    public final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 11) {
            ((String) value).getClass();
            return new Object();
        }
        return ((String) value).endsWith(ComposeHelpers.decodeString(-3336822620238873326L));
    }
}
