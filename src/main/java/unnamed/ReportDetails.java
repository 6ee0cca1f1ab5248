/*
 * Composable card body that draws the description, and while flag is true also draws reportPath as
 * a clickable line whose click passes reportPath to handler. Because flag is read inside invoke, a
 * change to flag makes the composer run this body again.
 */
package unnamed;

/**
 * The card of the log screen: the description, and the report path, which hands the path to
 * handler when tapped. Shown only while flag is on.
 */
public final class ReportDetails implements TriFunction {
    public final String description;
    public final Transform handler;
    public final String reportPath;
    public final MutableState flag;

    public ReportDetails(String description, Transform handler, String reportPath, MutableState flag) {
        this.description = description;
        this.handler = handler;
        this.reportPath = reportPath;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute declines, skipToGroupEnd keeps the earlier output instead of drawing
        // again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextViews.text(this.description, Modifiers.padding(Modifier.EMPTY, 12.0F), Palettes.DEFAULT.textColor,
                    ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
            if (((Boolean) this.flag.getValue()).booleanValue()) {
                // Both branches open a group, each with its own key, so the composer keeps the
                // flag-on layout apart from the flag-off one and does not reuse the path text's
                // slots after the flag changes.
                composer.startReplaceGroup(-1047012384);
                Modifier pathModifier = Modifiers.clickable(Modifiers.padding(Modifier.EMPTY, 12.0F, 0.0F), true,
                        (Action) () -> this.handler.invoke(this.reportPath));
                TextViews.text(this.reportPath, pathModifier, Palettes.DEFAULT.iconColor,
                        ComposeViews.packIntAsFloat(12), null, TextFonts.PRIMARY, 0L, 0L, 0, true, 0, 0, null,
                        composer, 0, 0, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1047012385);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
