package unnamed;

/** The share screen's first choice before the user made one. */
public final class DefaultSelection {
    public static final DefaultSelection INSTANCE = new DefaultSelection();

    private DefaultSelection() {
    }

    @Override
    public String toString() {
        return "DefaultSelection";
    }
}
