package unnamed;

/** Marks a late-initialised value that has not been set yet. */
public enum InitState {
    Uninitialized;

    /** Number of states; reading it makes sure the class is initialised. */
    public static final int value = values().length;
}
