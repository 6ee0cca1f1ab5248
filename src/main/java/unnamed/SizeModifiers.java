package unnamed;

/** Modifiers sizing a node by its content's intrinsic size. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** height(IntrinsicSize.Min / Max). */
    public static Modifier intrinsicSize(Modifier modifier, ExtremeValue size) {
        return Modifiers.intrinsicSize(modifier, true, size);
    }
}
