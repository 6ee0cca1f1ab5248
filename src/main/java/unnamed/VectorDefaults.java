package unnamed;

/** Defaults of vector paths. */
public final class VectorDefaults {
    /** Butt (0), as StrokeStyle numbers caps. */
    public static final int DEFAULT_STROKE_CAP = 0;

    private VectorDefaults() {
    }
}
