package unnamed;

/**
 * Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource): a
 * track filled up to a round thumb at the value's place in valueRange. A press or a drag on it
 * hands onValueChange the value under the finger, on one of the steps between the ends when steps
 * is above zero. Defaults bit 2 leaves modifier out, bit 3 enabled (true), bit 5 steps (none).
 */
public final class SliderControl {
    static final CornerShapeSet ROUND = CornerShapes.ofSize(10.0F);

    private SliderControl() {
    }

    public static void show(float value, Object onValueChange, Modifier modifier, boolean enabled, ValueRange valueRange,
            int steps, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        composer.startGroup(-202044027);
        boolean active = (defaults & 8) != 0 || enabled;
        int stepCount = (defaults & 32) != 0 ? 0 : steps;
        ValueRange range = valueRange != null ? valueRange : new ValueRange(0.0F, 1.0F);
        SliderStyles palette = colors instanceof SliderStyles ? (SliderStyles) colors : SliderStyles.DEFAULT;
        float span = range.end - range.start;
        float fraction = span == 0.0F ? 0.0F : (range.coerce(value) - range.start) / span;
        kotlin.jvm.functions.Function1<Object, Object> onDrag = position -> {
            float at = Math.max(0.0F, Math.min(1.0F, ((Number) position).floatValue()));
            if (stepCount > 0) {
                at = Math.round(at * (stepCount + 1)) / (float) (stepCount + 1);
            }
            ((kotlin.jvm.functions.Function1) onValueChange).invoke(Float.valueOf(range.start + at * span));
            return kotlin.Unit.INSTANCE;
        };
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        Modifier chain = Modifiers.drag(Modifiers.height(Modifiers.fillMaxWidth(base, 1.0F), 40.0F),
                active && onValueChange != null, onDrag);
        MeasurePolicy policy = new RowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY);
        ColumnLayouts.layout(policy, chain, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            Drawing.leaf(Modifiers.background(Modifiers.height(new LayoutWeight(Math.max(fraction, 1.0E-4F), true), 4.0F),
                    palette.activeTrackColor, null), inner);
            Drawing.leaf(Modifiers.background(Modifiers.clip(Modifiers.size(Modifier.EMPTY, 20.0F), ROUND),
                    palette.thumbColor, ROUND), inner);
            Drawing.leaf(Modifiers.background(Modifiers.height(new LayoutWeight(Math.max(1.0F - fraction, 1.0E-4F), true),
                    4.0F), palette.inactiveTrackColor, null), inner);
            return kotlin.Unit.INSTANCE;
        }, null, composer);
        composer.endGroup();
    }
}
