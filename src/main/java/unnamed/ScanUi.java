package unnamed;

/** Small building blocks of the project scan screen: texts, labels, buttons and cards. */
public final class ScanUi {
    private ScanUi() {
    }

    /** A Transform running f. */
    public static Transform transform(kotlin.jvm.functions.Function1<Object, Object> f) {
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                return f.invoke(value);
            }
        };
    }

    public static void text(String text, long color, Object weight, Composer composer) {
        Logger.log(text, null, color, 0L, null, weight, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }

    public static void text(String text, Composer composer) {
        text(text, AppTheme.colors.textPrimary, null, composer);
    }

    public static void secondary(String text, Composer composer) {
        text(text, AppTheme.colors.textSecondary, null, composer);
    }

    public static void heading(String text, Composer composer) {
        text(text, AppTheme.colors.textPrimary, FontWeight.SEMI_BOLD, composer);
    }

    /** A button label: the text in the button's content colour. */
    public static Action4 label(int key, String text) {
        return new Action4(key, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(text, AppTheme.colors.surface, FontWeight.MEDIUM, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void button(int key, String text, boolean enabled, Action onClick, Composer composer) {
        composer.startReplaceGroup(key);
        ComposableLambdas.create(onClick, null, enabled, null, null, null, null, label(key, text), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A column of lines with padding (one row of the screen). */
    public static void column(int key, Modifier modifier, kotlin.jvm.functions.Function1<Composer, Object> lines,
            Composer composer) {
        composer.startReplaceGroup(key);
        Action4 content = new Action4(key, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            lines.invoke((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        ColumnLayouts.layout(ColumnLayouts.columnMeasurePolicy(new ArrangementSpec(4.0F, false, new SpacingAlignment(4)),
                Alignments.START, composer, 0), Modifiers.padding(Modifiers.fillMaxWidth(base, 1.0F), 16.0F, 6.0F),
                content, ColumnContentScope.INSTANCE, composer);
        composer.endReplaceGroup();
    }

    /** A row of items side by side. */
    public static void row(int key, kotlin.jvm.functions.Function1<Composer, Object> items, Composer composer) {
        composer.startReplaceGroup(key);
        Action4 content = new Action4(key, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            items.invoke((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        ColumnLayouts.layout(RowLayouts.rowMeasurePolicy(new ArrangementSpec(8.0F, true, new SpacingAlignment(5)),
                Alignments.CENTER_VERTICALLY, composer, 0), Modifiers.padding(Modifier.EMPTY, 16.0F, 6.0F), content,
                Colors.INSTANCE, composer);
        composer.endReplaceGroup();
    }
}
