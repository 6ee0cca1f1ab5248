package unnamed;

/** A menu row: content laid out in a row that runs onClick when tapped. */
public final class ItemRenderer {
    private ItemRenderer() {
    }

    public static void render(Decorator scope, Action onClick, Modifier modifier, Action4 content, Composer composer,
            int changed) {
        composer.startGroup(-1603646960);
        ColumnLayouts.layout(RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0),
                Modifiers.clickable(modifier, true, onClick), content, Colors.INSTANCE, composer);
        composer.endGroup();
    }
}
