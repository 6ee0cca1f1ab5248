package unnamed;

/**
 * The kind of an icon preset (IconCatalog's table order). standard is the kind of user presets;
 * defaultStyle is the kind the built-in image icons take.
 */
public enum DefaultStyles2 {
    primary,
    secondary,
    tertiary,
    onPrimaryColor,
    surface,
    onSurface,
    accent,
    background,
    outline,
    error,
    onError,
    divider,
    hover,
    pressed,
    disabled,
    focus,
    selected,
    unselected,
    shadow,
    border,
    ripple,
    overlay,
    scrim,
    tint,
    standard;

    public static DefaultStyles2 defaultStyle = standard;
}
