/*
 * A three-argument composable body that draws its label as 12-unit semi-bold text in the accent
 * colour of the current Sizes local.
 */
package unnamed;

/** Kind 5: a short text as an icon button's content (a section's badge). */
public final class LabelIconContent implements TriFunction {
    public final int kind;
    public final String label;

    public LabelIconContent(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Reads LOCAL_SIZES from the composer, so the accent comes from whatever value is provided
        // above this call.
        Sizes colors = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
        // The size 12 goes through ComposeViews.packIntAsFloat before it is passed on.
        Logger.log(this.label, null, colors.accent, ComposeViews.packIntAsFloat(12), FontWeight.SEMI_BOLD, null, 0L, 0L,
                2, false, 1, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
