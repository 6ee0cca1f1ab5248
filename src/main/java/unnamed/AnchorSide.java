package unnamed;

/**
 * The direction of the text a selection handle sits in.
 */
public enum AnchorSide {
    Ltr,
    Rtl
}
