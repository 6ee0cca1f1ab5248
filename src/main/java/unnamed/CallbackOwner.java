/*
 * Routes back-gesture events to registered callbacks. dispatchStarted picks the newest enabled
 * callback and stores it as the coordinator's active one, and progress events go to it. Completion
 * or cancellation clears it and resets the mode to 0. The expected order is start, any number of
 * progress calls, then complete or cancel. A completion without a start picks the top enabled
 * callback directly, and runs the fallback if none is enabled.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Dispatches back events to its callbacks (onPrimary, newest last); the newest enabled callback
 * gets each gesture. isReadOnly is the coordinator holding the gesture state. Inputs registered
 * with a priority are the system sources feeding this dispatcher.
 */
public final class CallbackOwner {
    public final Token2 onPrimary = new Token2(6);
    public final Coordinator isReadOnly = new Coordinator(this);
    public final ArrayList inputs = new ArrayList();
    public final Runnable fallback;

    public CallbackOwner(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void register(Object input, int priority) {
        // Priority 0 appends at the end; any other priority inserts at the front.
        this.inputs.add(priority == 0 ? this.inputs.size() : 0, input);
        if (input instanceof DispatcherCallback) {
            ((DispatcherCallback) input).attach(this);
        }
    }

    public static void attach(CallbackOwner owner, Registrant callback) {
        // A callback can belong to only one dispatcher at a time. Registering it a second time
        // throws before any state changes.
        if (callback.owner != null) {
            throw new IllegalArgumentException("Callback is already registered with a dispatcher");
        }
        callback.owner = owner;
        owner.onPrimary.add(callback);
        owner.isReadOnly.attaching.add(callback);
        callback.attached = true;
        // The coordinator refreshes after the callback is added to both lists and marked attached.
        owner.isReadOnly.refresh();
    }

    public static void attachCallback(CallbackOwner owner, Registrant callback) {
        attach(owner, callback);
    }

    public final Registrant topEnabled() {
        // The scan runs from the end, so the most recently added enabled callback wins. Disabled
        // ones are skipped, and an empty or all-disabled list gives null.
        for (int i = this.onPrimary.size() - 1; i >= 0; i--) {
            Registrant callback = (Registrant) this.onPrimary.get(i);
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }

    public final void dispatchStarted(BackEventBuilder event) {
        Registrant callback = topEnabled();
        Coordinator coordinator = this.isReadOnly;
        coordinator.active = callback;
        // The mode is -1 while a callback owns the gesture and 0 when none does.
        coordinator.mode = callback != null ? -1 : 0;
        if (callback != null) {
            callback.state = LifecycleStates.IN_PROGRESS;
            callback.attachTo(event);
        }
    }

    public final void dispatchProgressed(BackEventBuilder event) {
        Registrant callback = this.isReadOnly.active;
        if (callback != null) {
            callback.detachFrom(event);
        }
    }

    public final void dispatchCompleted() {
        Coordinator coordinator = this.isReadOnly;
        // With no started gesture, the callback is picked now. A bare completion still reaches the
        // newest enabled callback.
        Registrant callback = coordinator.active != null ? coordinator.active : topEnabled();
        coordinator.active = null;
        coordinator.mode = 0;
        if (callback == null) {
            if (this.fallback != null) {
                this.fallback.run();
            }
            return;
        }
        callback.state = LifecycleStates.NONE;
        callback.refresh();
    }

    public final void dispatchCancelled() {
        Coordinator coordinator = this.isReadOnly;
        // Cancellation touches only the active callback. Without a started gesture it does nothing
        // and never runs the fallback.
        Registrant callback = coordinator.active;
        coordinator.active = null;
        coordinator.mode = 0;
        if (callback != null) {
            callback.state = LifecycleStates.NONE;
            callback.onCancel();
        }
    }
}
