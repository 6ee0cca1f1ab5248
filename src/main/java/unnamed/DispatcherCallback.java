package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * A system source of back events: once attached to a CallbackOwner it registers a callback with
 * the window's OnBackInvokedDispatcher (API 33+) at its priority, and each system back then
 * completes a back on the owner.
 */
public final class DispatcherCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public CallbackOwner owner;
    public OnBackInvokedCallback platformCallback;

    public DispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public final void attach(CallbackOwner owner) {
        this.owner = owner;
        setEnabled(true);
    }

    public final void detach() {
        setEnabled(false);
        this.owner = null;
    }

    /** Registers the platform callback while enabled, unregisters it otherwise. */
    public final void setEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT < 33 || dispatcher == null) {
            return;
        }
        if (enabled && platformCallback == null && owner != null) {
            CallbackOwner target = owner;
            platformCallback = target::dispatchCompleted;
            dispatcher.registerOnBackInvokedCallback(priority, platformCallback);
        } else if (!enabled && platformCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(platformCallback);
            platformCallback = null;
        }
    }
}
