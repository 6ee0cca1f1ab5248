/*
 * Composes content in a column aligned to the top and start, and only while visible; enter, exit,
 * label, changed and defaults are not used.
 */
package unnamed;

/** AnimatedVisibility(visible, modifier, enter, exit, label, content): content is composed while visible (shown at once, not animated). */
public final class VisibilityAnimator {
    private VisibilityAnimator() {
    }

    public static void show(boolean visible, Modifier modifier, Object enter, Object exit, String label, Action4 content,
            Composer composer, int changed, int defaults) {
        composer.startGroup(2132720749);
        // The two branches open replace groups with different keys, so flipping visible swaps the
        // group and discards the column's composed state.
        if (visible) {
            composer.startReplaceGroup(2132720750);
            ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START),
                    modifier == null ? Modifier.EMPTY : modifier, content, ColumnContentScope.INSTANCE, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2132720751);
            composer.endReplaceGroup();
        }
        composer.endGroup();
    }
}
