package unnamed;

/**
 * Keeps a back callback enabled only while its lifecycle is started; on destroy it detaches the
 * callback and stops observing.
 */
public final class BackLifecycleObserver implements LifecycleEventObserver {
    public final BackPressedCallback callback;
    public final OnBackPressedRegistry registry;
    public final CompatLoader lifecycle;

    public BackLifecycleObserver(BackPressedCallback callback, OnBackPressedRegistry registry, CompatLoader lifecycle) {
        this.callback = callback;
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(InitResult source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.callback.setEnabled(this.callback.handler.isEnabled);
        } else if (event == LifecycleEvent.ON_STOP) {
            this.callback.setEnabled(false);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            this.callback.detach();
            this.lifecycle.removeObserver(this);
        }
    }
}
