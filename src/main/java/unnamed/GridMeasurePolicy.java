package unnamed;

/** The layout of a vertical grid: columns of at least minSize dp, spaced; items with a whole-line span take a line. */
public final class GridMeasurePolicy {
    public final GridCells cells;
    public final Object horizontalArrangement;
    public final Object verticalArrangement;

    public GridMeasurePolicy(GridCells cells, Object horizontalArrangement, Object verticalArrangement) {
        this.cells = cells;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
    }

    /** Whether a cell (a node carrying a SpanElement) takes the whole line. */
    public static boolean fullLine(UiNode node) {
        for (Modifier element : node.modifier.elements()) {
            if (element instanceof SpanElement) {
                return ((SpanElement) element).span >= LazyGridItemSpanScope.INSTANCE.maxLineSpan;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridMeasurePolicy && ((GridMeasurePolicy) other).cells.minSize == cells.minSize
                && java.util.Objects.equals(((GridMeasurePolicy) other).horizontalArrangement, horizontalArrangement)
                && java.util.Objects.equals(((GridMeasurePolicy) other).verticalArrangement, verticalArrangement);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cells.minSize, horizontalArrangement, verticalArrangement);
    }

    /** The columns a grid cell spans. */
    public static final class SpanElement implements Modifier {
        public final int span;

        public SpanElement(int span) {
            this.span = span;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SpanElement && ((SpanElement) other).span == span;
        }

        @Override
        public int hashCode() {
            return span;
        }
    }
}
