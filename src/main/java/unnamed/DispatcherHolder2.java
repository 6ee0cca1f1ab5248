/*
 * Holds a navigation dispatcher and a back-press registry. Either one may be null, but the
 * constructor stores both and then throws if both are null.
 */
package unnamed;

public final class DispatcherHolder2 {
    public final CallbackOwner navigationDispatcher;
    public final OnBackPressedRegistry backDispatcher;

    public DispatcherHolder2(CallbackOwner navigationDispatcher, OnBackPressedRegistry backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;

        // The fallback is only used to test that at least one dispatcher is present; the stored
        // fields keep the values as passed.
        Object nnNavigationDispatcher = navigationDispatcher;
        if (navigationDispatcher == null)
            nnNavigationDispatcher = backDispatcher;

        if (nnNavigationDispatcher == null) {
            ThrowHelper.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
