package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view the chat-window tracker saw, and when (elapsed realtime, ms). */
public final class TrackerState {
    public final WeakReference viewRef;
    public final long timestamp;

    public TrackerState(View view, long timestamp) {
        this.viewRef = new WeakReference(view);
        this.timestamp = timestamp;
    }
}
