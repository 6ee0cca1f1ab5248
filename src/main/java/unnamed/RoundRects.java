package unnamed;

/** Questions about rounded rectangles. */
public final class RoundRects {
    private RoundRects() {
    }

    /** Whether all four corners have the same radius and each radius is circular (x equal to y). */
    public static boolean isSimple(RoundedBox box) {
        long radius = box.topLeftRadius;
        return ResultValue.x(radius) == ResultValue.y(radius) && radius == box.topRightRadius
                && radius == box.bottomRightRadius && radius == box.bottomLeftRadius;
    }
}
