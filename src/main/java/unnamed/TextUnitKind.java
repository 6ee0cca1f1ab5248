package unnamed;

/** The unit of a text size: none, sp or em (the unit bits of a packed TextUnit: 0, 1, 2). */
public enum TextUnitKind {
    Unspecified,
    Sp,
    Em
}
