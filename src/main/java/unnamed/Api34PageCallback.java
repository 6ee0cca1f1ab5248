/*
 * Connects the API 34 back gesture to the supplied functions through a single
 * OnBackAnimationCallback instance. The same platformCallback object is registered and
 * unregistered, so onEnter removes exactly the callback that onExit added.
 */
package unnamed;

import android.app.Activity;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The back callback from API 34: the gesture's start, progress and cancel go to their functions,
 * a completed back to invoked. onExit registers it with the activity's dispatcher, onEnter removes it.
 */
public final class Api34PageCallback implements PageCallback {
    public final Activity activity;
    public final Transform started;
    public final Transform progressed;
    public final Action cancelled;
    public final Action invoked;
    /**
     * Each platform call is forwarded unchanged. started and progressed receive the BackEvent,
     * while cancelled and invoked take no argument.
     */
    public final OnBackAnimationCallback platformCallback = new OnBackAnimationCallback() {
        @Override
        public void onBackStarted(BackEvent event) {
            started.invoke(event);
        }

        @Override
        public void onBackProgressed(BackEvent event) {
            progressed.invoke(event);
        }

        @Override
        public void onBackCancelled() {
            cancelled.invoke();
        }

        @Override
        public void onBackInvoked() {
            invoked.invoke();
        }
    };

    public Api34PageCallback(Activity activity, Transform started, Transform progressed, Action cancelled, Action invoked) {
        this.activity = activity;
        this.started = started;
        this.progressed = progressed;
        this.cancelled = cancelled;
        this.invoked = invoked;
    }

    @Override
    public void onExit() {
        // PRIORITY_OVERLAY puts this callback ahead of default-priority callbacks on the
        // activity's dispatcher, so it receives back events while registered.
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, platformCallback);
    }

    @Override
    public void onEnter() {
        activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(platformCallback);
    }
}
