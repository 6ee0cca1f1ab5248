/*
 * Composable layout helpers: materialize forwards to the modifier materializer. combinedContent
 * lays content out in a box whose alignment comes from a LongCombiner, and re-registers itself for
 * recomposition.
 */
package unnamed;

/** Layout pieces of the composables: a modifier materialized for the current composition, an aligned box. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
    /** Box(modifier, contentAlignment = alignment) { content }. */
    public static void combinedContent(Modifier modifier, LongCombiner alignment, Action4 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1990474327);
        // Adapts the combiner to a box alignment; a layoutDirection that is not a LayoutDirection
        // falls back to Ltr.
        BoxAlignment boxAlignment = (size, space, layoutDirection) -> alignment.combine(size, space,
                layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr);
        ColumnLayouts.layout(new BoxMeasurePolicy(boxAlignment, false), modifier, content, null, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    // On recomposition the same arguments are replayed with bit 0 of changed set.
                    combinedContent(modifier, alignment, content, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
