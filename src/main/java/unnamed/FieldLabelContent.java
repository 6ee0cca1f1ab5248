/*
 * Draws the character counter under the entry panel's field. It uses the same 500 limit
 * FieldEditHandler enforces.
 */
package unnamed;

/** The entry panel's field label: how many of the 500 characters the value uses. */
public final class FieldLabelContent implements TriFunction {
    public final ClickHandler value;

    public FieldLabelContent(ClickHandler value) {
        this.value = value;
    }

    /**
     * Reads the current size and colour set from the composition, then logs text such as "42/500"
     * for a 42-character value. The text is shown in the secondary text colour at size 12.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Sizes colors = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
        Logger.log(this.value.text.length() + "/500", null, colors.secondaryText, ComposeViews.packIntAsFloat(12), null, null,
                0L, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
