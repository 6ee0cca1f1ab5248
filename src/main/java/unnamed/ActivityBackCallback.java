/*
 * Holds a back handler on one of two routes, chosen by the constructor: the platform route sets
 * platformCallback and leaves dispatcherCallback null, and the component route does the reverse.
 * onExit and onEnter branch on componentActivity, so each call uses the callback of its own route.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The back callback of API 33 (the activity's OnBackInvokedDispatcher) or, before it, of an activity
 * with its own back dispatcher (BaseComponentActivity): a back runs invoked. onExit registers it,
 * onEnter removes it.
 */
public final class ActivityBackCallback implements PageCallback {
    public final Activity activity;
    public final BaseComponentActivity componentActivity;
    public final Action invoked;
    public final OnBackInvokedCallback platformCallback;
    public final BackPressedCallback dispatcherCallback;

    public ActivityBackCallback(Activity activity, Action invoked) {
        this.activity = activity;
        this.componentActivity = null;
        this.invoked = invoked;
        // The method reference is made once and kept, because unregister must get the same object
        // that register got.
        this.platformCallback = invoked::invoke;
        this.dispatcherCallback = null;
    }

    public ActivityBackCallback(BaseComponentActivity activity, Action invoked) {
        this.activity = activity;
        this.componentActivity = activity;
        this.invoked = invoked;
        this.platformCallback = null;
        OnBackPressedOwner owner = new OnBackPressedOwner(true) {
            @Override
            public void handleOnBackPressed() {
                // Both routes end in the same action.
                invoked.invoke();
            }
        };
        this.dispatcherCallback = new BackPressedCallback(owner, new OnBackPressedCallbackInfo(owner, null));
    }

    @Override
    public void onExit() {
        if (componentActivity != null) {
            CallbackOwner.attach(componentActivity.onBackPressedDispatcher, dispatcherCallback);
        } else {
            // PRIORITY_OVERLAY places this callback ahead of default-priority ones while it stays
            // registered.
            activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY, platformCallback);
        }
    }

    @Override
    public void onEnter() {
        if (componentActivity != null) {
            // On this route the constructor set dispatcherCallback, so it is non-null here.
            dispatcherCallback.detach();
        } else {
            activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(platformCallback);
        }
    }
}
