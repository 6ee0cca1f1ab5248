package unnamed;

/** Corner radii packed as two floats (x high, y low). */
public final class CornerRadii {
    private CornerRadii() {
    }

    /** The radius made smaller by value on both axes, never below zero. */
    public static long shrink(float value, long radius) {
        return ResultValue.pack(Math.max(0f, ResultValue.x(radius) - value), Math.max(0f, ResultValue.y(radius) - value));
    }
}
