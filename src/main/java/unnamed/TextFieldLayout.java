package unnamed;

/**
 * The decoration of a text field: the container (innerField) behind, and over it the label above,
 * then a row of the leading slot, the text area and the trailing slot, inside the field's padding.
 * The text area shows the placeholder while the text is empty and then the inner text field
 * (onValueChange, the editable text the caller hands in), or the text itself when there is none, in
 * the colour of the field's state.
 */
public final class TextFieldLayout {
    private TextFieldLayout() {
    }

    public static void render(String text, SuspendFunction2 onValueChange, FieldState state, Action4 label,
            SuspendFunction2 placeholder, SuspendFunction2 leading, SuspendFunction2 trailing, boolean singleLine,
            boolean enabled, SuspendAction interactions, Padding padding, FieldColors colors, Action4 innerField,
            Composer composer, int changed, int changed1) {
        composer.startGroup(-1913277413);
        long textColor = !enabled ? colors.disabledTextColor
                : state.focused ? colors.focusedTextColor : colors.unfocusedTextColor;
        Modifier padded = Modifiers.padding(Modifier.EMPTY, padding.start(LayoutDirection.Ltr), padding.top(),
                padding.end(LayoutDirection.Ltr), padding.bottom());
        kotlin.jvm.functions.Function2<Object, Object, Object> decoration =
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (dc, dch) -> {
            CardComposables.column(padded, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Composer columnComposer = (Composer) c;
                if (label != null) {
                    label.render(columnComposer, 0);
                }
                CardComposables.row(Modifier.EMPTY, (kotlin.jvm.functions.Function2<Object, Object, Object>) (rc, rch) -> {
                    Composer rowComposer = (Composer) rc;
                    if (leading != null) {
                        leading.invoke(rowComposer, 0);
                    }
                    if (text.isEmpty() && placeholder != null) {
                        placeholder.invoke(rowComposer, 0);
                    }
                    if (onValueChange != null) {
                        onValueChange.invoke(rowComposer, 0);
                    } else {
                        TextViews.text(text, null, textColor, CardComposables.sp(16), null, null, 0L, 0L, 0, !singleLine,
                                singleLine ? 1 : 0, 0, null, rowComposer, 0, 0, 0);
                    }
                    if (trailing != null) {
                        trailing.invoke(rowComposer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }, columnComposer);
                return kotlin.Unit.INSTANCE;
            }, null, (Composer) dc);
                return kotlin.Unit.INSTANCE;
        };
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false), Modifier.EMPTY,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (bc, bch) -> {
                    if (innerField != null) {
                        innerField.render((Composer) bc, 0);
                    }
                    decoration.invoke(bc, 0);
                    return kotlin.Unit.INSTANCE;
                }, null, composer);
        composer.endGroup();
    }
}
