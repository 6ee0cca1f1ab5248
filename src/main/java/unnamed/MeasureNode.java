/*
 * Measures its one child with the given constraints and lays out at the child's maxX by maxY.
 * Because usesParentConstraints returns false, dispatchNodeUpdates skips this node for update type
 * 0.
 */
package unnamed;

public final class MeasureNode extends BaseTrack implements IntrinsicMeasurePolicy2 {
    public Transform transform;
    public boolean needsRefresh;

    @Override
    public final boolean usesParentConstraints() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope2 measureScope, ChildMeasurable measurable, long j) {
        SizedRegion sized = measurable.measure(j);
        return measureScope.layout(sized.maxX, sized.maxY, Alignment.EMPTY_MAP, new DispatchContinuation2(6, this, sized));
    }
}
