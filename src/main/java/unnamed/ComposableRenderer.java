package unnamed;

/** What the server-list editor's text fields show while empty: the search field, the host field and the path field. */
public final class ComposableRenderer {
    public static final Action4 SEARCH_FIELD = hint(-1063203785, "搜索");
    public static final Action4 ROW_START_FIELD = hint(-1063203786, "主机");
    public static final Action4 ROW_END_FIELD = hint(-1063203787, "路径");

    private ComposableRenderer() {
    }

    static Action4 hint(int key, String text) {
        return new Action4(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            Sizes colors = (Sizes) c.consume(Constants3.LOCAL_SIZES);
            Logger.log(text, null, colors.secondaryText, ComposeViews.packIntAsFloat(14), null, null, 0L, 0L, 0, false, 1, 0,
                    null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
