package unnamed;

/** IconButton(onClick, modifier, enabled) with an icon: one action entry of a row. */
public final class MenuEntries {
    private MenuEntries() {
    }

    /** An entry: icon with label as its description, tinted (unspecified tint keeps the content colour). */
    public static void addEntry(ListStyle icon, String label, Action onClick, Modifier modifier, boolean disabled,
            long tint, Composer composer, int changed, int defaults) {
        composer.startGroup(-1957398273);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier chain = Modifiers.clickable(Modifiers.size(base, 40.0F), !disabled, onClick);
        Action4 content = ComposableLambdas.rememberLambda(-1957398274,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Drawing.drawIcon(icon, label, null, tint == 0L ? ColorConstants.UNSPECIFIED : tint, (Composer) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.CENTER, false), chain, content, null, composer);
        composer.endGroup();
    }
}
