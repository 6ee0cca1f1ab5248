package unnamed;

/**
 * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, content): while expanded, moved by offset (x and y dp packed in a long), a column of content (a column-scope lambda) shown over the
 * screen below the place of its parent; a tap outside it runs onDismissRequest.
 */
public final class DropdownMenus {
    static final CornerShapeSet SHAPE = CornerShapes.ofSize(8.0F);

    private DropdownMenus() {
    }

    public static void menu(boolean expanded, Action onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed) {
        if (!expanded) {
            composer.startReplaceGroup(-1003212548);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1003212549);
        Object outline = shape != null ? shape : SHAPE;
        long color = containerColor == 0L || containerColor == ColorConstants.UNSPECIFIED ? AppTheme.colors.surface
                : containerColor;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        if (offset != 0L) {
            base = Modifiers.offset(base, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        }
        Modifier chain = Modifiers.padding(Modifiers.border(Modifiers.background(Modifiers.sizeIn(
                Modifiers.popup(base, onDismissRequest), 112.0F, Float.NaN, 280.0F, Float.NaN), color, outline), 1.0F,
                AppTheme.colors.divider, outline), 0.0F, 8.0F);
        ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START), chain, content,
                ColumnContentScope.INSTANCE, composer);
        composer.endReplaceGroup();
    }
}
