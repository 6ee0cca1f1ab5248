package unnamed;

/** Splits a grid's width into count columns (spec) with spacing between them. */
public final class Sizer {
    public final Integer spec;
    public final int spacing;

    public Sizer(int count, int spacing) {
        this.spec = count;
        this.spacing = spacing;
    }

    /** The column widths for availableSize: equal shares, the remainder going to the first columns. */
    public final int[] computeSize(Integer availableSize, Integer count) {
        int n = Math.max(1, count);
        int free = Math.max(0, availableSize - this.spacing * (n - 1));
        int base = free / n;
        int rest = free % n;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = base + (i < rest ? 1 : 0);
        }
        return sizes;
    }
}
