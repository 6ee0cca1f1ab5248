package unnamed;

/**
 * Provides text field colours and the text style to content: fields below read LOCAL_FIELD_COLORS,
 * texts read LOCAL_TEXT. LOCAL_STYLE holds the app's text styles (body by default the body-large style).
 */
public final class ColorProvider {
    public static final Client LOCAL_STYLE = new Client(() -> new TextStyles(new ThemeTypography().bodyLarge));
    public static final Client LOCAL_FIELD_COLORS = new Client(() -> null);
    public static final Client LOCAL_TEXT = new Client(() -> Builder2.DEFAULT);
    public static final Client LOCAL_SHAPE = new Client(() -> null);

    private ColorProvider() {
    }

    /** shape, when given, is provided to the fields as well (LOCAL_SHAPE). */
    public static void provideColors(FieldColors colors, Object shape, Builder2 textStyle, Action4 content,
            Composer composer, int changed) {
        composer.startGroup(-206037009);
        ProvidedValue[] values = shape == null
                ? new ProvidedValue[] {LOCAL_FIELD_COLORS.provides(colors), LOCAL_TEXT.provides(textStyle)}
                : new ProvidedValue[] {LOCAL_FIELD_COLORS.provides(colors), LOCAL_TEXT.provides(textStyle),
                        LOCAL_SHAPE.provides(shape)};
        ComposeSupport.provideAll(values, content, composer, 0);
        composer.endGroup();
    }
}
