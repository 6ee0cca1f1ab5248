package unnamed;

/**
 * Measures the items of a lazy grid: an item covering span slots from slot offset gets the width
 * of those slots (fixed) and any height.
 */
public final class Measurer {
    public final LoaderCallback loader;
    public final int[] slotSizes;
    public final int spacing;

    public Measurer(LoaderCallback loader, int[] slotSizes, int spacing) {
        this.loader = loader;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
    }

    /** Constraints (packed) for an item spanning span slots from slot offset. */
    public final long measure(int offset, int span) {
        int width = 0;
        int from = Math.max(0, offset);
        int to = Math.min(this.slotSizes.length, offset + span);
        for (int i = from; i < to; i++) {
            width += this.slotSizes[i];
        }
        width += Math.max(0, to - from - 1) * this.spacing;
        return Constraints.of(width, width, 0, Constraints.INFINITY);
    }
}
