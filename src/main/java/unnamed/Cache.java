package unnamed;

/** A composition local whose default comes from a factory (the text selection colours local). */
public final class Cache extends DynamicLocal {
    public Cache(Action defaultFactory) {
        super(defaultFactory);
    }
}
