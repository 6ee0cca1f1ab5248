package unnamed;

/** The two styles DefaultStyles names (first and second). */
public enum Style {
    onPrimary,
    isReadOnly
}
