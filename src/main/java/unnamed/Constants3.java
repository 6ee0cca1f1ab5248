package unnamed;

/** Card(modifier, shape, elevated, content): content stacked in a column on a surface. */
public final class Constants3 {
    private Constants3() {
    }

    public static void card(Modifier modifier, Object shape, boolean elevated, Action4 content, Composer composer,
            int changed, int defaults) {
        composer.startGroup(-1934578361);
        CornerShapeSet cardShape = shape instanceof CornerShapeSet ? (CornerShapeSet) shape : ContentCards.SHAPE;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier surface = Modifiers.background(Modifiers.clip(Modifiers.fillMaxWidth(base, 1.0F), cardShape),
                Palettes.DEFAULT.surfaceColor, cardShape);
        if (elevated) {
            surface = surface.then(new Modifiers.ShadowElement(1.0F));
        }
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, surface, content, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }
}
