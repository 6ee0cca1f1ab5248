package unnamed;

/**
 * Switch(checked, onCheckedChange, modifier, enabled, colors): a rounded track with a thumb at its
 * end when checked and at its start when not; a tap hands the opposite value to onCheckedChange.
 */
public final class ToggleComponents {
    static final CornerShapeSet TRACK_SHAPE = CornerShapes.ofSize(16.0F);
    static final CornerShapeSet THUMB_SHAPE = CornerShapes.ofSize(12.0F);

    private ToggleComponents() {
    }

    public static void drawIndicator(boolean checked, Transform onCheckedChange, Modifier modifier, boolean disabled,
            Object colors, Composer composer, int changed) {
        composer.startGroup(1580463220);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        boolean enabled = onCheckedChange != null && !disabled;
        long trackColor = checked ? Palettes.DEFAULT.iconColor : Palettes.DEFAULT.outline;
        Modifier track = Modifiers.padding(Modifiers.background(Modifiers.clip(Modifiers.size(
                Modifiers.clickable(base, enabled, (Action) () -> onCheckedChange.invoke(Boolean.valueOf(!checked))),
                52.0F, 32.0F), TRACK_SHAPE), trackColor, TRACK_SHAPE), 4.0F);
        Modifier thumb = Modifiers.background(Modifiers.clip(Modifiers.size(Modifier.EMPTY, 24.0F), THUMB_SHAPE),
                ColorConstants.ofArgb(0xFFFFFFFF), THUMB_SHAPE);
        ColumnLayouts.layout(new BoxMeasurePolicy(checked ? Alignments.CENTER_END : Alignments.CENTER_START, false),
                track, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Drawing.leaf(thumb, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, null, composer);
        composer.endGroup();
    }
}
