/*
 * Process-wide singleton that is created on first use and carries a TaskDispatcher2 store and a
 * shared default IndexedAction.
 */
package unnamed;

public final class SharedState extends TaskExecutorBase {
    public static volatile SharedState instance;
    public static final IndexedAction defaultAction = new IndexedAction(0);
    public final TaskDispatcher2 store = new TaskDispatcher2();

    /**
     * Double-checked locking: the volatile field lets the unlocked fast path see a fully built
     * instance, and the recheck under the lock stops two threads from both creating one.
     */
    public static SharedState getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedState.class) {
            if (instance == null) {
                instance = new SharedState();
            }
        }
        return instance;
    }
}
