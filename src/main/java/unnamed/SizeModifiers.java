package unnamed;

/** Modifiers sizing a node: full width or height, a minimum height, its content's intrinsic size. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_WIDTH = Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F);
    public static final Modifier FILL_MAX_HEIGHT = Modifiers.fillMaxHeight(Modifier.EMPTY, 1.0F);
    public static final Modifier fillWidth = FILL_MAX_WIDTH;

    private SizeModifiers() {
    }

    /** height(IntrinsicSize.Min / Max). */
    public static Modifier intrinsicSize(Modifier modifier, ExtremeValue size) {
        return Modifiers.intrinsicSize(modifier, true, size);
    }
    /** heightIn(min, max); bit 1 of mask leaves max unbounded, bit 0 min at 0. */
    public static Modifier minHeight(Modifier modifier, float min, float max, int mask) {
        return Modifiers.sizeIn(modifier, Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max);
    }
}
