package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.pelrivio.R;

import java.util.Iterator;

/**
 * kind 0 cancels the owner on every detach; any other kind first checks the ancestor views.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final AsyncResultTask owner;

    public AttachStateListener(AsyncResultTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onAttachedEvent(View v) {
    }

    private final void onDetachedEvent(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Attaching does nothing for any kind.
        int i = this.kind;
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        int i = this.kind;
        AsyncResultTask owner = this.owner;
        switch (i) {
            case 0:
                owner.cancel();
                return;
            default:
                // Skip the cancel while any ancestor view is marked as a pooling container.
                Iterator it = FlowUtils.ancestorsOf(owner.getParent(), FramePerfTracker.filter).iterator();
                while (true) {
                    if (it.hasNext()) {
                        ViewParent viewParent = (ViewParent) it.next();
                        // A parent that is not a View has no tags to read, so it is passed over.
                        if (!(viewParent instanceof View)) {
                            continue;
                        } else {
                            View view = (View) viewParent;
                            view.getClass();
                            Object tag = view.getTag(R.id.is_pooling_container_tag);
                            // A missing or non-Boolean tag counts as false.
                            Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                            if (bool != null ? bool.booleanValue() : false) {
                                return;
                            }
                        }
                    } else {
                        // Reached only when no ancestor carries a true tag.
                        owner.cancel();
                        return;
                    }
                }
        }
    }
}
