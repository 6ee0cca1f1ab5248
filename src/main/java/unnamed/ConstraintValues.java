/*
 * Names the four packed fields by width and height. Each method reads through Constraints, so an
 * unbounded max comes back as Integer.MAX_VALUE.
 */
package unnamed;

/** Reads the fields of packed Constraints. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int minWidth(long c) {
        return Constraints.getMinX(c);
    }

    public static int maxWidth(long c) {
        return Constraints.getMaxX(c);
    }

    public static int minHeight(long c) {
        return Constraints.getMinY(c);
    }

    public static int maxHeight(long c) {
        return Constraints.getMaxY(c);
    }
}
