package unnamed;

/** Left-to-right or right-to-left layout. */
public enum LayoutDirection {
    Ltr,
    Rtl;

    public static boolean isRtl(Object direction) {
        return direction == Rtl;
    }
}
