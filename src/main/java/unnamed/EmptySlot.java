package unnamed;

/** The marker a composer slot holds before anything was remembered in it. */
public final class EmptySlot {
    public static final EmptySlot VALUE = new EmptySlot();
    public static final EmptySlot EMPTY = VALUE;

    private EmptySlot() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
