package unnamed;

/**
 * The page host: a surface (shape cornerShapes, modifier host) that shows content in a column;
 * the loader, times and cache key identify the page shown.
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void render(Object pageLoader, long startTimeNanos, CornerShapeSet cornerShapes, Modifier host,
            Object cacheKey, long resolvedTime, boolean active, Action4 content, Composer composer, int changed) {
        composer.startGroup(-1369851130);
        CornerShapeSet shape = cornerShapes == null ? ContentCards.SHAPE : cornerShapes;
        Modifier surface = Modifiers.background(Modifiers.clip(host == null ? Modifier.EMPTY : host, shape),
                Palettes.DEFAULT.surfaceColor, shape);
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, surface, content, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }
}
