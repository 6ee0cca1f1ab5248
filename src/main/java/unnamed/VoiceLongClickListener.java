package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The long-click listener put on the voice-entry view of a registered group. While the group's
 * registration is current and the view attached, a long click opens the voice entry
 * (ViewLongClickBinder.openEntry); otherwise the host's own listener gets it.
 */
public final class VoiceLongClickListener implements View.OnLongClickListener {
    public final ViewGroup container;
    public final View anchor;
    public final View.OnLongClickListener original;

    public VoiceLongClickListener(ViewGroup container, View anchor, View.OnLongClickListener original) {
        this.container = container;
        this.anchor = anchor;
        this.original = original;
    }

    @Override
    public boolean onLongClick(View v) {
        ViewState2 state;
        synchronized (ViewLongClickBinder.lock) {
            state = (ViewState2) ViewLongClickBinder.groupStates.get(container);
        }
        if (state != null && v.isAttachedToWindow() && state.holderRef != null && state.holderRef.get() == v) {
            ViewLongClickBinder.openEntry(container, v);
            return true;
        }
        return original != null && original.onLongClick(v);
    }
}
