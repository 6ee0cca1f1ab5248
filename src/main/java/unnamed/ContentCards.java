/*
 * Composes a column of content on a surface built from the given modifier (EMPTY for null),
 * clipped to SHAPE and filled with the default palette's surface colour.
 */
package unnamed;

/** Card(modifier, content): content stacked in a column on a rounded surface. */
public final class ContentCards {
    public static final CornerShapeSet SHAPE = CornerShapes.ofSize(12.0F);

    private ContentCards() {
    }

    public static void card(Modifier modifier, Action4 content, Composer composer, int changed) {
        // The group opened here must be closed by endGroup after the layout, or the composer's
        // groups no longer pair up.
        composer.startGroup(1179185413);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier surface = Modifiers.background(Modifiers.clip(base, SHAPE),
                Palettes.DEFAULT.surfaceColor, SHAPE);
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, surface, content, CardContentScope.INSTANCE, composer);
        composer.endGroup();
    }
}
