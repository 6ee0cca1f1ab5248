package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import dev.pelrivio.R;

import java.util.ArrayList;

/**
 * Zero-size holder that measures as 0 by 0, skips layout and is tagged to be hidden in the
 * inspector.
 */
public final class ScrollContainer extends ViewGroup {
    public int state;
    public final int capacity;
    public final ArrayList children;
    public final ArrayList activeChildren;
    public final SnapshotHolder viewPool;

    // Never takes up any space itself.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void requestLayout() {
    }

    public ScrollContainer(Context context) {
        super(context);
        this.capacity = 5;
        this.children = new ArrayList();
        this.activeChildren = new ArrayList();
        this.viewPool = new SnapshotHolder(18);
        // Children would otherwise be clipped to this container's zero-size bounds.
        this.setClipChildren(false);
        Placeholder3 initial = new Placeholder3(context);
        this.addView(initial);
        this.children.add(initial);
        this.activeChildren.add(initial);
        this.state = 1;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }
}
