package unnamed;

/** The default indication of pressed items (a ripple in the content colour). */
public final class RippleDefaults {
    public static final RippleDefaults INSTANCE = new RippleDefaults();

    private RippleDefaults() {
    }
}
