/*
 * Listens for lifecycle events and, only on the create event, hands the owner's platform
 * back-invoked dispatcher to the registry so it can register its callbacks there; every other
 * event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements LifecycleEventObserver {
    public final OnBackPressedRegistry callback;
    public final OnBackInvokedOwner owner;

    public BackCallbackObserver(OnBackPressedRegistry callback, OnBackInvokedOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(InitResult source, LifecycleEvent event) {
        OnBackInvokedDispatcher dispatcher;
        if (event == LifecycleEvent.ON_CREATE) {
            dispatcher = this.owner.getOnBackInvokedDispatcher();
            // The getClass call throws a NullPointerException if the owner returns no dispatcher,
            // so registration never runs with null.
            dispatcher.getClass();
            this.callback.registerCallbacks(dispatcher);
        }
    }
}
