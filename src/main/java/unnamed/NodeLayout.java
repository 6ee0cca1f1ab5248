package unnamed;

import android.graphics.RectF;

/**
 * Where a node was laid out.
 */
public final class NodeLayout {
    public final RectF bounds;

    public NodeLayout(RectF bounds) {
        this.bounds = bounds;
    }
}
