package unnamed;

/** Colour helpers on packed colours. */
public final class LongEquality {
    private LongEquality() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConstants.withAlpha(alpha, color);
    }
}
