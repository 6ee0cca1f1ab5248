/*
 * Builds the row's modifier chain first: full width, padding of 12 and 8, a 2-wide border in the
 * item colour only when selected, then the click handler. It lays out a row whose content is a
 * 24-sized swatch box followed by a column of texts, all inside one group opened and closed here.
 */
package unnamed;

/**
 * One preset row of a list: a swatch in the item's colour, its title and description; clicking
 * runs onClick, and the selected row is outlined in its colour.
 */
public final class ItemRows {
    private ItemRows() {
    }

    public static void render(ItemData item, boolean selected, Action onClick, Composer composer, int changed) {
        composer.startGroup(2105908109);
        // One colour, taken from the item's ARGB int, serves both the swatch fill and the
        // selection border.
        long color = ColorConstants.ofArgb(item.color);
        Modifier row = Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 12.0F, 8.0F);
        // The border joins the chain only for the selected row, so unselected rows carry no
        // outline at all.
        if (selected) {
            row = Modifiers.border(row, 2.0F, color, ContentCards.SHAPE);
        }
        row = Modifiers.clickable(row, true, onClick);
        // The title falls back from labelOverride to title to name; for example, a null
        // labelOverride and title "Sun" give "Sun".
        String title = item.labelOverride != null ? item.labelOverride : item.title != null ? item.title : item.name;
        String description = item.description;
        // Both lambdas capture title, description and color from this call, so the row shows the
        // values read at this composition.
        Action4 content = ComposableLambdas.rememberLambda(2105908110,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    Modifier swatch = Modifiers.background(Modifiers.size(Modifier.EMPTY, 24.0F), color,
                            ContentCards.SHAPE);
                    ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.CENTER, false), swatch, null, null, inner);
                    Action4 texts = ComposableLambdas.rememberLambda(2105908111,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c2, ch2) -> {
                                Composer textComposer = (Composer) c2;
                                Cleaner.text(title, null, ColorConstants.UNSPECIFIED, 0L, null, null, 0L, 0L, 0,
                                        true, 1, 1, null, textComposer, 0, 0, 0);
                                // A null description draws nothing, leaving a one-line row with
                                // just the title.
                                if (description != null) {
                                    Cleaner.text(description, null, ColorConstants.UNSPECIFIED, 0L, null, null, 0L,
                                            0L, 0, true, 2, 1, null, textComposer, 0, 0, 0);
                                }
                                return kotlin.Unit.INSTANCE;
                            }, inner);
                    // The text column is padded by 12 in its first padding slot and 0 in the
                    // others.
                    ColumnLayouts.layout(
                            ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, inner, 0),
                            Modifiers.padding(Modifier.EMPTY, 12.0F, 0.0F, 0.0F, 0.0F), texts, null, inner);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0),
                row, content, null, composer);
        // This closes the group opened at the start, so a new early return has to close the group
        // as well.
        composer.endGroup();
    }
}
