/*
 * Each token holds a function that picks one role state out of a ColorPalette, so the colour is
 * looked up only when a palette is given. The tokens cover text, cursor, indicator, icons, label,
 * placeholder, supporting text, prefix and suffix, in focused, unfocused, disabled and error
 * variants where they have them.
 */
package unnamed;

/** The palette roles of a filled text field's parts (the Material defaults). */
public final class ColorTokens {
    /**
     * Text takes onSurface in all four states, including the error state.
     */
    public static final ColorToken FOCUSED_TEXT = new ColorToken(p -> p.onSurface);
    public static final ColorToken UNFOCUSED_TEXT = new ColorToken(p -> p.onSurface);
    public static final ColorToken DISABLED_TEXT = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_TEXT = new ColorToken(p -> p.onSurface);
    /**
     * The cursor switches from primary to error only in the error state.
     */
    public static final ColorToken CURSOR = new ColorToken(p -> p.primary);
    public static final ColorToken ERROR_CURSOR = new ColorToken(p -> p.error);
    /**
     * The indicator is primary when focused, onSurfaceVariant when unfocused, onSurface when
     * disabled and error in the error state.
     */
    public static final ColorToken FOCUSED_INDICATOR = new ColorToken(p -> p.primary);
    public static final ColorToken UNFOCUSED_INDICATOR = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken DISABLED_INDICATOR = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_INDICATOR = new ColorToken(p -> p.error);
    /**
     * The leading icon keeps onSurfaceVariant even in the error state, unlike the trailing icon,
     * which turns to error.
     */
    public static final ColorToken FOCUSED_LEADING_ICON = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken UNFOCUSED_LEADING_ICON = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken DISABLED_LEADING_ICON = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_LEADING_ICON = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken FOCUSED_TRAILING_ICON = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken UNFOCUSED_TRAILING_ICON = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken DISABLED_TRAILING_ICON = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_TRAILING_ICON = new ColorToken(p -> p.error);
    /**
     * The label follows the same role pattern as the indicator.
     */
    public static final ColorToken FOCUSED_LABEL = new ColorToken(p -> p.primary);
    public static final ColorToken UNFOCUSED_LABEL = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken DISABLED_LABEL = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_LABEL = new ColorToken(p -> p.error);
    /**
     * The placeholder has a single token for all states.
     */
    public static final ColorToken PLACEHOLDER = new ColorToken(p -> p.onSurfaceVariant);
    /**
     * Supporting text is onSurfaceVariant unless it is disabled (onSurface) or in error (error).
     */
    public static final ColorToken FOCUSED_SUPPORTING = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken UNFOCUSED_SUPPORTING = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken DISABLED_SUPPORTING = new ColorToken(p -> p.onSurface);
    public static final ColorToken ERROR_SUPPORTING = new ColorToken(p -> p.error);
    /**
     * Prefix and suffix each have one token, with no state variants.
     */
    public static final ColorToken PREFIX = new ColorToken(p -> p.onSurfaceVariant);
    public static final ColorToken SUFFIX = new ColorToken(p -> p.onSurfaceVariant);

    private ColorTokens() {
    }
}
