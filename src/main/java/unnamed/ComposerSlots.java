package unnamed;

/** The marker of an empty composition slot. */
public final class ComposerSlots {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private ComposerSlots() {
    }
}
