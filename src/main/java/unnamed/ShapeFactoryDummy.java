package unnamed;

/** The snap position a pager settles its page to (its start). */
public final class ShapeFactoryDummy {
    public static final ShapeFactoryDummy INSTANCE = new ShapeFactoryDummy();

    private ShapeFactoryDummy() {
    }
}
