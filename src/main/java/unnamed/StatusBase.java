package unnamed;

/** Base of shared status helpers; isEmpty tells a plain rounded rectangle (one radius on every corner) apart. */
public class StatusBase {
    /** True when all four corners have the same radius, equal in x and y (a path is not needed to draw it). */
    public static boolean isEmpty(RoundedBox box) {
        long radius = box.topLeftRadius;
        boolean sameXY = (int) (radius >>> 32) == (int) radius;
        return sameXY && radius == box.topRightRadius && radius == box.bottomRightRadius
                && radius == box.bottomLeftRadius;
    }

    /** Whether a fling of velocity moves the pager back (towards its first page). */
    public static boolean isReversed(ProgressRunner pager, float velocity) {
        return velocity < 0.0F;
    }

    /** How far the pager is dragged from its current page, in pixels. */
    public static float currentOffset(ProgressRunner pager) {
        return pager.getOffset();
    }
}
