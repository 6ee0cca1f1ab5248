package unnamed;

/** The placement of a layout with no children: places nothing. */
public final class EmptyPlacement implements Transform {
    public static final EmptyPlacement PLACEMENT = new EmptyPlacement();
    public static final EmptyPlacement EMPTY = PLACEMENT;

    @Override
    public final Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
