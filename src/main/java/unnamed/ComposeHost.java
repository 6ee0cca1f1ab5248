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

    /**
     * The labels of a pager's pages as a row of chips; the chip of initialPage is selected and a
     * tap hands its index to onSelect.
     */
    public static void LabelSelector(Object pageLoader, int initialPage, java.util.List labels, Transform onSelect,
            Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        composer.startGroup(-1369851131);
        ScanUi.row(-1369851132, c -> {
            for (int index = 0; index < labels.size(); index++) {
                int page = index;
                String label = String.valueOf(labels.get(index));
                FilterChips.filterChip(page == initialPage, (Action) () -> onSelect.transform(page),
                        ComposableLambdas.rememberLambda(-1369851133,
                                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, lc, ch) -> {
                                    ScanUi.text(label, (Composer) lc);
                                    return kotlin.Unit.INSTANCE;
                                }, c),
                        null, false, null, null, null, null, null, null, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endGroup();
    }
}
