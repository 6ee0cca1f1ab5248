package unnamed;

/** Channel factory: create(capacity, flags, onUndeliveredElement). */
public final class PageSources {
    private PageSources() {
    }

    /** capacity: Integer.MAX_VALUE unlimited, 0 rendezvous, -1 conflated, -2 the default buffer. */
    public static PageSource create(int capacity, int flags, Transform onUndelivered) {
        return new BufferedPageSource(capacity, onUndelivered);
    }
}
