package unnamed;

/**
 * The back dispatchers of an OnBackPressedRegistry: toggle takes the callbacks, dispatcher is the
 * same dispatcher under the name navigation code uses. With no enabled callback, a completed back
 * runs the registry's fallback Runnable.
 */
public final class ToggleWatcher {
    public final CallbackOwner toggle;
    public final CallbackOwner dispatcher;

    public ToggleWatcher(OnBackPressedRegistry registry) {
        this.toggle = new CallbackOwner(registry.onBackPressedCallback);
        this.dispatcher = this.toggle;
    }
}
