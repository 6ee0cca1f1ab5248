/*
 * Composable body that draws text at size 12 in TextFonts.PRIMARY, using the text color from
 * ThemeHolder.INSTANCE.
 */
package unnamed;

/** The copy screen's report text, in the monospaced font. */
public final class ReportTextContent implements TriFunction {
    public final String text;
    public final int kind;

    public ReportTextContent(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unlike ReportDetails, there is no changed-flag check or skip here, so each invocation
        // calls TextViews.text again.
        TextViews.text(this.text, null, ThemeHolder.INSTANCE.textColor, ComposeViews.packIntAsFloat(12), null,
                TextFonts.PRIMARY, 0L, 0L, 0, true, 0, 0, null, (Composer) composer, 0, 0, 262138);
        return kotlin.Unit.INSTANCE;
    }
}
