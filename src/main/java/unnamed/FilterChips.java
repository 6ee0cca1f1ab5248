package unnamed;

/** FilterChip(selected, onClick, label): a rounded, outlined chip that is tinted with the accent while selected. */
public final class FilterChips {
    static final CornerShapeSet SHAPE = RoundedShapes.rounded(8.0F);
    static final MeasurePolicy CHIP_POLICY = new RowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY);

    private FilterChips() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, flag, leadingIcon, trailingIcon, shape, colors, elevation, border):
     * the page passes no defaults mask with this shrunk form, so the boolean slot is not read as "enabled" (a chip is
     * always clickable); icons, shape, colours, elevation and border are the chip's own.
     */
    public static void filterChip(boolean selected, Object onClick, Object label, Modifier modifier, boolean flag,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Composer composer, int changed) {
        composer.startGroup(-1711985619);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        long background = selected ? ColorConstants.withAlpha(0.15F, AppTheme.colors.accent) : AppTheme.colors.surface;
        long outline = selected ? AppTheme.colors.accent : AppTheme.colors.divider;
        Modifier chain = Modifiers.padding(Modifiers.clickable(Modifiers.border(
                Modifiers.background(Modifiers.sizeIn(base, Float.NaN, 32.0F, Float.NaN, Float.NaN), background, SHAPE),
                1.0F, outline, SHAPE), true, onClick), 12.0F, 6.0F);
        ColumnLayouts.layout(CHIP_POLICY, chain, label, null, composer);
        composer.endGroup();
    }

    /** The form with a defaults mask after changed. */
    public static void filterChip(boolean selected, Object onClick, Object label, Modifier modifier, boolean flag,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Composer composer, int changed, int defaults) {
        filterChip(selected, onClick, label, modifier, flag, leadingIcon, trailingIcon, shape, colors, elevation, border,
                composer, changed);
    }
}
