package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Watches a host activity's layout: after a change the layout search is posted, at most one at a
 * time (the shared waiting flag) and no sooner than 250 ms after the last one ran.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FlagState waiting;
    public final WeakReference decorRef;
    public final Runnable runnable;
    public final LongBox lastSearchTime;

    public LayoutListener(FlagState waiting, WeakReference decorRef, Runnable runnable, LongBox lastSearchTime) {
        this.waiting = waiting;
        this.decorRef = decorRef;
        this.runnable = runnable;
        this.lastSearchTime = lastSearchTime;
    }

    @Override
    public void onGlobalLayout() {
        View decor = (View) decorRef.get();
        if (decor == null || waiting.value) {
            return;
        }
        waiting.value = true;
        long sinceLast = SystemClock.uptimeMillis() - lastSearchTime.value;
        decor.postDelayed(runnable, Math.max(0L, 250L - sinceLast));
    }
}
