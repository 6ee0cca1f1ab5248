package unnamed;

/** The colour and modifier of a surface node (ComposeLayoutLambda): its tonal colour, shadow, border, background and clip. */
public final class PointerHelpers {
    private PointerHelpers() {
    }

    /**
     * The surface colour at the given tonal elevation (dp): the theme's surface colour gets the
     * accent laid over it, more with more elevation; any other colour, or no elevation, stays.
     */
    public static long resolveContentKey(long color, float elevation, Composer composer) {
        if (color != AppTheme.colors.surface || elevation <= 0.0f) {
            return color;
        }
        float alpha = (float) ((4.5d * Math.log(elevation + 1.0f) + 2.0d) / 100.0d);
        int over = ColorConstants.toArgb(AppTheme.colors.accent);
        int under = ColorConstants.toArgb(color);
        int argb = 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int channel = Math.round(((over >> shift) & 0xFF) * alpha + ((under >> shift) & 0xFF) * (1.0f - alpha));
            argb |= channel << shift;
        }
        return ColorConstants.ofArgb(argb);
    }

    /** The modifier with a shadow of the given elevation, the border (if any), the colour filling the shape, and a clip to it. */
    public static Modifier buildModifier(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        Modifier result = Modifiers.chain(modifier, new Modifiers.ShadowElement(shadowElevation));
        if (border != null) {
            result = Modifiers.chain(result, new Modifiers.BorderElement(border.width, border.brush, shape));
        }
        return Modifiers.clip(Modifiers.background(result, color, shape), shape);
    }
}
