package unnamed;

/** GridCells.Adaptive(minSize): as many columns as fit with each at least minSize dp wide. */
public final class GridCells {
    public final float minSize;

    public GridCells(float minSize) {
        this.minSize = minSize;
    }

    /** The number of columns for an available width (px) with spacing (px) between columns. */
    public final int columns(int availableWidth, int minSizePx, int spacing) {
        if (minSizePx <= 0) {
            return 1;
        }
        return Math.max(1, (availableWidth + spacing) / (minSizePx + spacing));
    }
}
