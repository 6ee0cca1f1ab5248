package unnamed;

import java.util.List;

/** The rows and fields of a settings card. */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /** A clickable row: the icon (tinted with tint, or the text colour when tint is 0) and the title over the summary. */
    public static void settingRow(ListStyle icon, String title, String summary, Action onClick, long tint,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1871240135);
        long iconTint = tint == 0L ? AppTheme.colors.textPrimary : tint;
        Action4 content = ComposableLambdas.rememberLambda(-1871240134,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    Drawing.drawIcon(icon, null, Modifiers.size(Modifier.EMPTY, 22.0F), iconTint, inner, 48, 0);
                    ScanUi.column(-1871240133, null, lines -> {
                        Logger.text(title, null, tint == 0L ? AppTheme.colors.textPrimary : tint,
                                ComposeViews.packIntAsFloat(15), FontWeights.MEDIUM, null, 0L, 0L, 0, false, 0, 0, null,
                                lines, 0, 0, 0);
                        Logger.text(summary, null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(12), null,
                                null, 0L, 0L, 0, false, 0, 0, null, lines, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, inner);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(RowLayouts.rowMeasurePolicy(new ArrangementSpec(12.0F, true, new SpacingAlignment(5)),
                Alignments.CENTER_VERTICALLY, composer, 0),
                Modifiers.padding(Modifiers.clickable(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), true, onClick), 14.0F, 12.0F),
                content, Colors.INSTANCE, composer);
        composer.endReplaceGroup();
    }

    /**
     * Three text fields, the first two over Strings, the third over a TextValue: each edit hands the new value to
     * its callback.
     */
    public static void inputFields(String name, Transform onNameChange, List items, String keywords,
            Transform onKeywordsChange, TextValue note, Transform onNoteChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1871240132);
        Modifier field = Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 0.0F, 4.0F);
        TextInputs.textField(name, onNameChange, field, null, true, composer, 0);
        TextInputs.textField(keywords, onKeywordsChange, field, null, true, composer, 0);
        TextInputs.textField(note == null ? "" : note.text,
                new Transform() {
                    @Override
                    public Object invoke(Object text) {
                        return onNoteChange.invoke(new TextValue((String) text));
                    }
                }, field, null, false, composer, 0);
        composer.endReplaceGroup();
    }
}
