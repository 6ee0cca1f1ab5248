package unnamed;

/** The default value of an IntHolder. */
public final class IntHolderDefaults {
    public static final int VALUE = 0;

    private IntHolderDefaults() {
    }
}
