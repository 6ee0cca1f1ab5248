package unnamed;

/** Refuses a format that is not supported. */
public final class FormatErrors {
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
