/*
 * Turns an activity's lifecycle callbacks into lifecycle events, each handed with the activity to
 * ActivityLifecycleInjector.addObserver. There are two paths that produce the same six events. The
 * first is the fragment's own callbacks, which forward only below API 29. The second is the nested
 * callbacks class, which uses the platform's pre and post activity callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * A headless fragment that ActivityLifecycleInjector adds to an activity so the activity's
 * lifecycle events reach its lifecycle. From API 29 on, ReportLifecycleCallbacks reports them
 * instead, and the fragment stays silent.
 */
@SuppressWarnings("deprecation")
public final class LifecycleReportFragment extends Fragment {

    /**
     * The SDK check keeps this path quiet on API 29 and above, where the nested callbacks send the
     * same events; without it each event would go out twice there.
     */
    private void dispatch(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            ActivityLifecycleInjector.addObserver(getActivity(), event);
        }
    }

    /**
     * Every override calls super before dispatching, so the fragment's own step is done before
     * observers hear of the event.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /** Reports an activity's lifecycle events to it from API 29 on: after create/start/resume, before pause/stop/destroy. */
    public static final class ReportLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }

        /**
         * Left empty because ON_CREATE is sent from onActivityPostCreated, which runs after the
         * activity's own onCreate.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        /**
         * Up events are sent from the post callbacks, so observers see the activity once it has
         * already reached the new state.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle bundle) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_RESUME);
        }

        /**
         * Down events are sent from the pre callbacks, before the activity's onPause, onStop or
         * onDestroy runs.
         */
        @Override
        public void onActivityPrePaused(Activity activity) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        /**
         * Saving instance state is not turned into any lifecycle event.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            ActivityLifecycleInjector.addObserver(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
