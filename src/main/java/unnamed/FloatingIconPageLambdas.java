package unnamed;

/**
 * The fixed composable lambdas of the floating-icon settings page: the back button's arrow, the
 * search field's placeholder and the grid item shown when no preset matches the filters.
 */
public final class FloatingIconPageLambdas {
    /** Icon(arrow back, "返回"). */
    public static final Action4 backIcon = new Action4(-1626532155, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Drawing.drawIcon(Icons.arrowBack(), "返回", null, AppTheme.colors.textPrimary, (Composer) composer, 48, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** The search field's placeholder text. */
    public static final Action4 searchPlaceholder = new Action4(1420153410, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Logger.log("搜索名称、关键词或编号", null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(14), null,
                        null, 0L, 0L, 0, false, 1, 0, null, (Composer) composer, 24582, 0, 262122);
                return kotlin.Unit.INSTANCE;
            });

    /** The grid item shown instead of the presets when the filters match none. */
    public static final Action4 noResults = new Action4(-472843003, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Logger.log("没有符合条件的图标", Modifiers.padding(Modifier.EMPTY, 4.0F, 16.0F), AppTheme.colors.textSecondary,
                        ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 24582,
                        0, 262122);
                return kotlin.Unit.INSTANCE;
            });

    private FloatingIconPageLambdas() {
    }
}
