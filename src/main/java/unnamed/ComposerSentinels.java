package unnamed;

/** Holder of the composer's empty-slot marker. */
public final class ComposerSentinels {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private ComposerSentinels() {
    }
}
