package unnamed;

/** Builds packed Constraints. */
public final class Constraints2 {
    private Constraints2() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The width kept within the constraints' min and max width. */
    public static int widthOf(int width, long c) {
        return Math.max(Constraints.getMinX(c), Math.min(width, Constraints.getMaxX(c)));
    }

    /** The height kept within the constraints' min and max height. */
    public static int heightOf(int height, long c) {
        return Math.max(Constraints.getMinY(c), Math.min(height, Constraints.getMaxY(c)));
    }
}
