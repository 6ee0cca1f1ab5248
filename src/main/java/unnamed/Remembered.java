package unnamed;

/** The marker of an empty composition slot. */
public final class Remembered {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private Remembered() {
    }
}
