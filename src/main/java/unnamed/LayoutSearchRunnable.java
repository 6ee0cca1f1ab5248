/*
 * Runs one layout search. It first clears the shared waiting flag and stamps the search time.
 * Then, if the activity and decor view are still alive and not finishing, it walks the view tree
 * for the first shown EditText and shows the dialog for it, unless it is the same editor as the
 * last search. The flag and time are the ones LayoutListener reads to schedule the next run.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * One search of a host activity's layout for its reply input (a shown editor); a new input gets the
 * reply dialog. The layout listener posts it again after layout changes.
 */
public final class LayoutSearchRunnable implements Runnable {
    public final FlagState waiting;
    public final WeakReference activityRef;
    public final WeakReference decorRef;
    public final LongBox lastSearchTime;
    public final ActivityLayoutTracker tracker;
    public final DialogHelper dialogHelper;
    public final ValueBox lastSearchTarget;

    public LayoutSearchRunnable(FlagState waiting, WeakReference activityRef, WeakReference decorRef, LongBox lastSearchTime,
                                ActivityLayoutTracker tracker, DialogHelper dialogHelper, ValueBox lastSearchTarget) {
        this.waiting = waiting;
        this.activityRef = activityRef;
        this.decorRef = decorRef;
        this.lastSearchTime = lastSearchTime;
        this.tracker = tracker;
        this.dialogHelper = dialogHelper;
        this.lastSearchTarget = lastSearchTarget;
    }

    @Override
    public void run() {
        // Clearing the flag and stamping the time before any early return lets the listener post
        // the next search, spaced 250 ms from this one, even when this one finds nothing.
        waiting.value = false;
        lastSearchTime.value = SystemClock.uptimeMillis();
        Activity activity = (Activity) activityRef.get();
        View decor = (View) decorRef.get();
        if (activity == null || decor == null || activity.isFinishing()) {
            return;
        }
        EditText input = findInput(decor);
        // Comparing by reference means a search that finds the same editor again shows nothing.
        if (input == null || input == lastSearchTarget.value) {
            return;
        }
        lastSearchTarget.value = input;
        dialogHelper.show(input);
    }

    /** The first shown editor under the view, depth first. */
    public static EditText findInput(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
