package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches a registered voice-entry group (kind 1, owner its ViewState2): once the group leaves its
 * window its registration is dropped, so a later long click no longer opens the entry.
 */
public final class AttachStateListener3 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final ViewState2 owner;

    public AttachStateListener3(int kind, ViewState2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewGroup group = (ViewGroup) owner.groupRef.get();
        if (group == null) {
            return;
        }
        synchronized (ViewLongClickBinder.lock) {
            if (ViewLongClickBinder.groupStates.get(group) == owner) {
                ViewLongClickBinder.groupStates.remove(group);
            }
        }
    }
}
