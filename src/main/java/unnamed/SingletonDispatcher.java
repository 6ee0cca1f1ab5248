/*
 * Single-instance TargetDispatcher whose dispatch ignores both target and class and does nothing.
 */
package unnamed;

public enum SingletonDispatcher implements TargetDispatcher {
    INSTANCE;

    SingletonDispatcher() {
    }

    @Override
    public final void dispatch(DispatchTarget target, Class implClass) {
    }
}
