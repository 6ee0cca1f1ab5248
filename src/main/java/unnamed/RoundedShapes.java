package unnamed;

/** Rounded-corner shapes. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** Every corner rounded by radius dp. */
    public static CornerShapeSet of(float radius) {
        return CornerShapes.ofSize(radius);
    }

    /** Same as of. */
    public static CornerShapeSet rounded(float radius) {
        return of(radius);
    }
}
