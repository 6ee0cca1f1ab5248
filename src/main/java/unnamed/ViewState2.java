package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Holds per-view-group state: weak references, so the views can still be collected, plus timing
 * and id fields. It also holds one scroll listener and one attach-state listener that are given
 * this object.
 */
public final class ViewState2 {
    public WeakReference anchorRef;
    public long startTime;
    public WeakReference holderRef;
    public Long lastId;
    public DispatchTask3 pending;
    /**
     * Weak, so this state does not keep the ViewGroup alive.
     */
    public final WeakReference groupRef;
    public final ScrollListener scrollListener;
    public final AttachStateListener3 layoutListener;

    public long id;

    public ViewState2(ViewGroup viewGroup, long id) {
        ComposeHelpers.decodeString(-3336189653728592622L);

        this.id = id;

        this.groupRef = new WeakReference(viewGroup);
        // Each listener receives this object while the constructor runs, after id and groupRef
        // have already been set.
        this.scrollListener = new ScrollListener(0, this);
        this.layoutListener = new AttachStateListener3(1, this);
    }
}
