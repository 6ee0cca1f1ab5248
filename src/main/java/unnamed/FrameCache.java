package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view kept weakly for a later frame (live while it is still attached). */
public final class FrameCache {
    public final WeakReference viewRef;

    public FrameCache(View view) {
        this.viewRef = new WeakReference(view);
    }
}
