package unnamed;

/** Default animation spec used when the caller passes none. */
public abstract class ColorAnimationsKt {

    public static final ConfiguredAnimSpec DEFAULT_SPEC =
            LayoutDirectionHolder.createDefaultSpec(0.0f, 0.0f, null, 7);

    /**
     * Fire-and-forget animation function for a color value.
     *
     * The [animationSpec] parameter is optional. When not provided, [DEFAULT_SPEC] will be
     * used. When specified, the provided animation will be used to animate the value change.
     *
     * <p>The [label] parameter is optional. When not provided, "ColorAnimation" is used.
     */
    public static final ScanState createColorAnimation(
            final long targetValue,
            AnimSpec animationSpec,
            String label,
            final SlotComposer currentComposer,
            final int $changed,
            int $default) {

        // $default marks omitted parameters: bit 2 is animationSpec and bit 4 is label.
        // targetValue is never defaulted.
        if (($default & 2) != 0) {
            animationSpec = DEFAULT_SPEC;
        }

        if (($default & 4) != 0) {
            label = "ColorAnimation";
        }

        // The converter is remembered. It is rebuilt only when the target's color space changes or
        // nothing is stored yet.
        boolean changedInstance = currentComposer.changedInstance(ColorConstants.getColorSpace(targetValue));

        Object value = currentComposer.rememberedValue();

        if (changedInstance || value == NullValue.EMPTY) {

            ColorSpaceInfo rememberedValue = ColorConstants.getColorSpace(targetValue);

            ColorToVector visibilityThreshold = ColorToVector.INSTANCE;
            SharedLambda scope = new SharedLambda(6, rememberedValue);

            EndpointPair value2 = new EndpointPair(visibilityThreshold, scope);

            currentComposer.updateRememberedValue(value2);

            value = value2;
        }

        EndpointPair typeConverter = (EndpointPair) value;

        // A new wrapper is made on every call. Only the converter is kept between calls.
        ColorValue initialValue = new ColorValue(targetValue);

        int i = $changed << 6;
        // Moves the caller's change bits into animateValue's slots. Bits 1-3 stay, bits 4-6 move
        // to 7-9, bits 7-9 to 13-15, and bits 10-12 to 16-18. For example, $changed 0x70 gives
        // 0x380.
        int $dirty = $changed & 0xe | $changed << 3 & 0x380 | 0xe000 & i | i & 0x70000;

        ScanState anim =
                ValueAnimations.animateValue( initialValue,typeConverter, animationSpec, null, label, currentComposer, $dirty, 8);

        return anim;
    }
}
