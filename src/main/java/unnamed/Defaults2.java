/*
 * Builds IndicationStyle values, returning one of two shared instances when radius, color and
 * colorSupplier are all unspecified, and allocating a new one otherwise.
 */
package unnamed;

public abstract class Defaults2 {
    public static final IndicationStyle disabledStyle;
    public static final IndicationStyle enabledStyle;
    public static final ValueProvider primarySpec;
    public static final ValueProvider secondarySpec;

    static {
        primarySpec = new ValueProvider(new LazyValueSupplier(20));
        secondarySpec = new ValueProvider(new ObjectConverter(2));
        long unspecifiedColor = ColorConstants.UNSPECIFIED;
        enabledStyle = new IndicationStyle(true, Float.NaN, unspecifiedColor, null, true);
        disabledStyle = new IndicationStyle(false, Float.NaN, unspecifiedColor, null, true);
    }

    public static IndicationStyle withDefaults(boolean enabled, float radius, long color, ColorSupplier colorSupplier, int mask) {
        // Each set bit of mask resets one argument to its default: 1 sets enabled to true, 2 sets
        // radius to NaN, 4 sets color to UNSPECIFIED and 8 sets colorSupplier to null; mask 15
        // therefore returns enabledStyle.
        if ((mask & 1) != 0) enabled = true;
        if ((mask & 2) != 0) radius = Float.NaN;
        if ((mask & 4) != 0) color = ColorConstants.UNSPECIFIED;
        if ((mask & 8) != 0) colorSupplier = null;
        if (DimensionUtils.valuesEqual(radius, Float.NaN) && ColorConstants.valuesEqual(color, ColorConstants.UNSPECIFIED) && colorSupplier == null) {
            return enabled ? enabledStyle : disabledStyle;
        }
        return new IndicationStyle(enabled, radius, color, colorSupplier, true);
    }
}
