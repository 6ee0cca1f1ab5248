package unnamed;

/** New empty paths. */
public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new ShapePath();
    }
    /** Same as create. */
    public static ShapePath createPath() {
        return create();
    }
}
