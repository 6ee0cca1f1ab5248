package unnamed;

/** The receiver of a grid item's span function: the most columns an item can take. */
public final class LazyGridItemSpanScope {
    public static final LazyGridItemSpanScope INSTANCE = new LazyGridItemSpanScope();
    /** A line's span; the grid lays a span of at least this out as a whole line. */
    public final int maxLineSpan = Integer.MAX_VALUE;

    private LazyGridItemSpanScope() {
    }
}
