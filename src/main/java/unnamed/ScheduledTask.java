/*
 * Callback task whose defaults report not ready, not cancelable and the shared default delay. Both
 * execute and onStop simply call run, and implementors must provide dispatch.
 */
package unnamed;

public interface ScheduledTask extends Callbacks {

  default boolean isReady() {
    return false;
  }

  default long getDelay() {
    int flags = Delays.DEFAULT_FLAGS;
    return Delays.DEFAULT_DELAY;
  }

  void run();

  default void execute() {
    run();
  }

  void dispatch(ChildrenHolder v, CoroutineCallback callback, long nanoTime);

  default boolean isCancelable() {
    return false;
  }

  @Override
  default void onStop() {
    run();
  }

}
