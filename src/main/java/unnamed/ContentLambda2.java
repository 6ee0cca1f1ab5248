/*
 * Hands the label to Logger.log with 12 by 8 padding, the onSurface colour read from LOCAL_SIZES,
 * a size packed from 14, and SEMI_BOLD weight while selected or NORMAL otherwise.
 */
package unnamed;

/** Kind 4: the label of an entry-panel item, centred, bold while selected. */
public final class ContentLambda2 implements TriFunction {
    public final int kind;
    public final String label;
    public final boolean selected;

    public ContentLambda2(int kind, String label, boolean selected) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Sizes colors = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
        Logger.log(this.label, Paddings.padded(Modifier.EMPTY, 12.0F, 8.0F), colors.onSurface, ComposeViews.packIntAsFloat(14),
                this.selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL, null, 0L, 0L, 2, false, 1, 0, null, composer,
                0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
