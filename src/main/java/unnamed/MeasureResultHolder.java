package unnamed;

import java.util.List;

/** One measured item of a lazy layout: its index and lane, the measured children, its packed offset and its key. */
public final class MeasureResultHolder {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final MeasureSpec spec;
    public final LayoutDirection selectionKey;

    public MeasureResultHolder(int index, int lane, List placeables, long offset, Object key, MeasureSpec spec,
            LayoutDirection selectionKey) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.spec = spec;
        this.selectionKey = selectionKey;
    }
}
