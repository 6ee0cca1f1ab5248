package unnamed;

/** The stability flags of the status state's holder (none). */
public final class StabilityFlags {
    public static final int VALUE = 0;
}
