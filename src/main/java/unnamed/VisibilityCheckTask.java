package unnamed;

import android.os.IBinder;
import android.view.View;

/**
 * Checks, after a frame is drawn, whether the view is visible on screen and stores the answer in
 * the state. It runs only while the view is still in the window it was registered in and the
 * registration has not been removed.
 */
public final class VisibilityCheckTask implements Runnable {
    public final FlagState scheduled;
    public final FlagState removed;
    public final EmptyHolder2 holder;
    public final View view;
    public final IBinder windowToken;
    public final VisibilityTimer timer;
    public final FlagState checked;
    public final Canvas2 canvas;
    public final ValueBox self;
    public final StateHolder state;

    public VisibilityCheckTask(FlagState scheduled, FlagState removed, EmptyHolder2 holder, View view, IBinder windowToken, VisibilityTimer timer, FlagState checked, Canvas2 canvas, ValueBox self, StateHolder state) {
        this.scheduled = scheduled;
        this.removed = removed;
        this.holder = holder;
        this.view = view;
        this.windowToken = windowToken;
        this.timer = timer;
        this.checked = checked;
        this.canvas = canvas;
        this.self = self;
        this.state = state;
    }

    @Override
    public void run() {
        scheduled.value = false;
        if (removed.value || view.getWindowToken() != windowToken) {
            return;
        }
        checked.value = true;
        timer.lastCheckedAt = android.os.SystemClock.uptimeMillis();
        state.setValue(Boolean.valueOf(ComposeUiHelpers.isVisibleOnScreen(view)));
    }
}
