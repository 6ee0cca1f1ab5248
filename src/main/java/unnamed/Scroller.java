package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The scroll state of a lazy list: the latest measured page (pageHolder), the scroll not yet turned
 * into whole steps (pendingScroll), the page a running scroll aims at (target), and the listeners
 * told about each scroll. A drag (SwitchLambda kind 24) feeds it deltas.
 */
public final class Scroller {
    public final ParcelableState pageHolder = new ParcelableState(null, SnapshotPolicy.NEVER_EQUAL);
    public final ParcelableState dirtyState = new ParcelableState(Unit.INSTANCE, SnapshotPolicy.NEVER_EQUAL);
    public final List<ScrollListener> observers = new ArrayList<>();
    public float pendingScroll;
    /** Set while a drag (SwitchLambda 28) feeds the scroller. */
    public boolean dragging;
    public boolean reversed;
    public Page target;
    public NodeInfo cancelHandle;
    /** Total distance scrolled so far; never below zero nor above maxScroll. */
    public float scrollPosition;
    public float maxScroll = Float.POSITIVE_INFINITY;

    public final boolean canScrollBackward() {
        return this.scrollPosition > 0.0F;
    }

    public final boolean canScrollForward() {
        return this.scrollPosition < this.maxScroll;
    }

    public final Page currentPage() {
        return (Page) this.pageHolder.getValue();
    }

    /** Shows page; the whole steps it moved by are taken out of pendingScroll. */
    public final void moveTo(Page page, boolean reversed, boolean fromScroll) {
        this.reversed = reversed;
        if (fromScroll) {
            this.pendingScroll -= Math.round(this.pendingScroll);
        }
        this.pageHolder.setValue(page);
    }

    /** Records a scroll of delta on page and tells every listener. */
    public final void scrollBy(float delta, Page page) {
        float next = Math.max(0.0F, Math.min(this.maxScroll, this.scrollPosition + delta));
        this.scrollPosition = next;
        if (page != null && page != this.pageHolder.getValue()) {
            this.pageHolder.setValue(page);
        }
        for (ScrollListener listener : new ArrayList<>(this.observers)) {
            listener.onScroll(this, delta);
        }
    }
}
