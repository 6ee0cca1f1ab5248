/*
 * Connects back-press callbacks to an OnBackInvokedDispatcher and ties each callback's
 * registration to a lifecycle. The ToggleWatcher is built from the lazy on first use, and both
 * registerCallbacks and addCallback act on its toggle.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedRegistry {
    public final Runnable onBackPressedCallback;
    public final SynchronizedLazy lazyDispatcher = new SynchronizedLazy(new SwitchCallable(20, this));

    public OnBackPressedRegistry(Runnable runnable) {
        this.onBackPressedCallback = runnable;
    }

    public final ToggleWatcher getLazyDispatcher() {
        return (ToggleWatcher) this.lazyDispatcher.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getLazyDispatcher().toggle.register(new DispatcherCallback(onBackInvokedDispatcher, 0), 1);
        getLazyDispatcher().toggle.register(new DispatcherCallback(onBackInvokedDispatcher, 1000000), 0);
    }

    public final void addCallback(OnBackPressedOwner onBackPressedOwner, InitResult initResult) {
        // Fails fast with NullPointerException on a null owner.
        onBackPressedOwner.getClass();
        CompatLoader lifecycle = initResult.getLifecycle();
        // A destroyed lifecycle gets no callback at all; the method returns before touching the
        // owner's lists.
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = new OnBackPressedCallbackInfo(onBackPressedOwner, lifecycle);
        BackPressedCallback backPressedCallback = new BackPressedCallback(onBackPressedOwner, onBackPressedCallbackInfo);
        onBackPressedOwner.callbacks.add(backPressedCallback);
        // The callback is added to the owner, disabled, then attached to the shared toggle, all
        // before the observer is registered on the lifecycle.
        backPressedCallback.setEnabled(false);
        CallbackOwner.attachCallback(getLazyDispatcher().toggle, backPressedCallback);
        BackLifecycleObserver backLifecycleObserver = new BackLifecycleObserver(backPressedCallback, this, lifecycle);
        lifecycle.addObserver(backLifecycleObserver);
        // Closing this removes the lifecycle observer; it is kept in the owner's closeables so the
        // owner can detach it later.
        AutoCloseable autoCloseable = () -> lifecycle.removeObserver(backLifecycleObserver);
        onBackPressedOwner.closeables.add(autoCloseable);
    }
}
