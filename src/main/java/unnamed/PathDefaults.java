package unnamed;

/** Path defaults: the fill type is NonZero (0). */
public final class PathDefaults {
    public static final int defaultFillType = 0;

    private PathDefaults() {
    }
}
