package unnamed;

/** Default packed Constraints: anything from zero to unbounded. */
public final class ExtentDefaults {
    public static final long DEFAULT = Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    private ExtentDefaults() {
    }
}
