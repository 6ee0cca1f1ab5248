package unnamed;

/** The vertical padding of a scrolling settings column (dp). */
public final class InsetDefaults {
    public static final float DEFAULT = 8.0F;

    private InsetDefaults() {
    }
}
