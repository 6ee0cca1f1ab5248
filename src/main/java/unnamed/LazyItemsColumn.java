package unnamed;

/**
 * LazyColumn(modifier) { content }: a vertically scrolling column of the items content adds to an
 * ItemsWrapper. Every item is composed (the list is short); each keeps its place in the
 * composition by its key, or by its position where it has none. Single items run with the item
 * scope, ranges with the scope and the index.
 */
public final class LazyItemsColumn {
    private LazyItemsColumn() {
    }

    public static void column(Modifier modifier, Transform content, Composer composer) {
        composer.startReplaceGroup(-1183472939);
        ItemsWrapper items = new ItemsWrapper(content);
        Composer2 itemScope = new Composer2();
        Action4 body = new Action4(-1183472940, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            int position = 0;
            for (ItemsHolder.Interval interval : items.intervals) {
                for (int i = 0; i < interval.count; i++) {
                    Object key = interval.key != null ? interval.key.invoke(Integer.valueOf(i)) : null;
                    inner.startMovableGroup(-1183472941, key != null ? key : Integer.valueOf(position));
                    Action4 item = (Action4) interval.content;
                    if (item.block instanceof kotlin.jvm.functions.Function4) {
                        item.render(itemScope, Integer.valueOf(i), inner, 0);
                    } else {
                        item.render(itemScope, inner, 0);
                    }
                    inner.endMovableGroup();
                    position++;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        ColumnLayouts.layout(ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                Modifiers.scroll(Modifiers.fillMaxSize(base, 1.0F), items, true, true), body,
                ColumnContentScope.INSTANCE, composer);
        composer.endReplaceGroup();
    }
}
