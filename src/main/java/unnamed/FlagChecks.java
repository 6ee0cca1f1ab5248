package unnamed;

/** Checks on a FlagHolder. */
public final class FlagChecks {
    private FlagChecks() {
    }

    /** Whether the holder's selection is shown and held by the item of the given id. */
    public static boolean isFlagSet(FlagHolder holder, long id) {
        return holder.visible && holder.count == id;
    }
}
