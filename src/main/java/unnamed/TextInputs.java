package unnamed;

/**
 * TextField(value, onValueChange, modifier, placeholder, singleLine): an outlined box showing the
 * value (or the placeholder while it is empty). A tap gives it the keyboard; typed text goes to
 * onValueChange as the new value (UiHostView delivers it through Modifiers.TextInputElement).
 */
public final class TextInputs {
    static final CornerShapeSet SHAPE = RoundedShapes.rounded(8.0F);
    static final MeasurePolicy FIELD_POLICY = new BoxMeasurePolicy(Alignments.CENTER_START, false);

    private TextInputs() {
    }

    public static void textField(String value, Object onValueChange, Modifier modifier, Object placeholder,
            boolean singleLine, Composer composer, int changed) {
        composer.startGroup(1016171324);
        String text = value == null ? "" : value;
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier chain = Modifiers.padding(Modifiers.textInput(Modifiers.border(Modifiers.background(
                Modifiers.sizeIn(base, Float.NaN, 48.0F, Float.NaN, Float.NaN), AppTheme.colors.surface, SHAPE), 1.0F,
                AppTheme.colors.divider, SHAPE), text, onValueChange, singleLine), 14.0F, 10.0F);
        Action4 content = ComposableLambdas.rememberLambda(1016171325,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    if (text.isEmpty() && placeholder != null) {
                        inner.startReplaceGroup(1016171326);
                        ComposableLambdas.invokeContent(placeholder, inner, 0);
                        inner.endReplaceGroup();
                    } else {
                        inner.startReplaceGroup(1016171327);
                        Logger.log(text, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(15), null, null,
                                0L, 0L, 0, !singleLine, singleLine ? 1 : 0, 0, null, inner, 0, 0, 0);
                        inner.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(FIELD_POLICY, chain, content, null, composer);
        composer.endGroup();
    }

    /**
     * TextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * maxLines, minLines, shape, colors) over a text field value (ClickHandler): the label is shown above the field;
     * an edit gives onValueChange the new value with the caret at its end.
     */
    public static void valueField(ClickHandler value, Transform onValueChange, Modifier modifier, boolean readOnly,
            Object textStyle, Action4 label, Object placeholder, Object leadingIcon, Object trailingIcon, int maxLines,
            int minLines, Object shape, FieldColors colors, Composer composer, int changed) {
        composer.startGroup(1016171328);
        String text = value == null ? "" : value.text;
        kotlin.jvm.functions.Function1<Object, Object> onText = edited -> {
            if (!readOnly) {
                String next = (String) edited;
                onValueChange.invoke(new ClickHandler(new Descriptor(next), ((long) next.length() << 32) | (next.length() & 0xffffffffL), null));
            }
            return kotlin.Unit.INSTANCE;
        };
        Action4 content = ComposableLambdas.rememberLambda(1016171329,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    if (label != null) {
                        label.render(scope, inner, 0);
                    }
                    textField(text, onText, Modifier.EMPTY, placeholder, maxLines == 1, inner, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(new ColumnMeasurePolicy(new ArrangementSpec(4.0F, false, new SpacingAlignment(4)),
                Alignments.START), modifier, content, ColumnContentScope.INSTANCE, composer);
        composer.endGroup();
    }

    /**
     * TextField(value, onValueChange, modifier, readOnly, textStyle, placeholder, leadingIcon, trailingIcon, prefix,
     * suffix, supportingText, isError, singleLine, maxLines, minLines, interactionSource, colors): the text field of a
     * single text; the sixth argument is what it shows while empty.
     */
    public static void field(String value, Object onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            Object isError, boolean singleLine, int maxLines, int minLines, Object interactionSource, FieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, readOnly ? null : onValueChange, modifier, placeholder, singleLine, composer, changed);
    }
}
