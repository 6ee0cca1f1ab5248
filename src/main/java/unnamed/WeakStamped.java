package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view held weakly, with the counter value it was recorded at. */
public final class WeakStamped {
    public final WeakReference viewRef;
    public final long timestamp;

    public WeakStamped(View view, long timestamp) {
        this.viewRef = new WeakReference(view);
        this.timestamp = timestamp;
    }
}
