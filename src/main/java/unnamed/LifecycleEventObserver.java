/*
 * Callback that is told each lifecycle event along with its source.
 */
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(InitResult source, LifecycleEvent event);
}
