package unnamed;

/**
 * LazyColumn(modifier) { content }: a vertically scrolling column of the items content adds to an
 * Builder3 (the lazy scope). Every item is composed (the list is short); each keeps its place in the
 * composition by its key, or by its position where it has none. Single items run with the item
 * scope, ranges with the scope and the index.
 */
public final class LazyItemsColumn {
    private LazyItemsColumn() {
    }

    public static void column(Modifier modifier, Transform content, Composer composer) {
        composer.startReplaceGroup(-1183472939);
        Builder3 items = new Builder3(content);
        Action4 body = new Action4(-1183472940, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Builder3.renderItems(items, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        ColumnLayouts.layout(ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                Modifiers.scroll(Modifiers.fillMaxSize(base, 1.0F), items, true, true), body,
                ColumnContentScope.INSTANCE, composer);
        composer.endReplaceGroup();
    }
}
