package unnamed;

/** The receiver of a grid item's content. */
public final class LazyGridItemScope {
    public static final LazyGridItemScope INSTANCE = new LazyGridItemScope();

    private LazyGridItemScope() {
    }
}
