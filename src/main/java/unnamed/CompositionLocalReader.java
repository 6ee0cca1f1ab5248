package unnamed;

/** Reads a composition local in the composer's current scope. */
public final class CompositionLocalReader {
    private CompositionLocalReader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T read(Composer composer, Object local) {
        return (T) composer.consume(local);
    }
}
