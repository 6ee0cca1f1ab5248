package unnamed;

/** Places the measured children of a row at their main-axis positions, aligned on the cross axis. */
public final class ChildLayout implements Transform {
    public final SizedRegion[] children;
    public final RowMeasurePolicy policy;
    public final int crossSize;
    public final int[] positions;

    public ChildLayout(SizedRegion[] children, RowMeasurePolicy policy, int crossSize, int[] positions) {
        this.children = children;
        this.policy = policy;
        this.crossSize = crossSize;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object placementScope) {
        for (int i = 0; i < this.children.length; i++) {
            SizedRegion child = this.children[i];
            if (child == null) {
                continue;
            }
            int y = this.policy.verticalAlignment.align(child.maxY, this.crossSize);
            child.drawAt(((long) this.positions[i] << 32) | (y & 0xffffffffL), 0f, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
