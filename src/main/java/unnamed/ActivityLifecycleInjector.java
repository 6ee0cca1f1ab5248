/*
 * Attaches lifecycle reporting to a platform Activity and forwards lifecycle events to an
 * activity's own lifecycle. injectReportFragment sets up reporting for one activity. addObserver
 * then pushes a single event into the activity's CompatLoader, but only when the activity is an
 * InitResult.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleInjector {
    public static void injectReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ReportLifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ReportLifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup makes repeated calls harmless: a second call finds the existing fragment
        // and adds nothing.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the queued add at once, so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    public static void addObserver(Activity activity, LifecycleEvent lifecycleEvent) {
        // Throws NullPointerException for a null event before any other check.
        lifecycleEvent.getClass();
        if (activity instanceof InitResult) {
            CompatLoader lifecycle = ((InitResult) activity).getLifecycle();
            // Also skips a null lifecycle, since instanceof is false for null.
            if (lifecycle instanceof CompatLoader) {
                lifecycle.handleLifecycleEvent(lifecycleEvent);
            }
        }
    }
}
