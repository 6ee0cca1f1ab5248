package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle: its current state and the observers added to it. */
public final class LifecycleHolder {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final List observers = new ArrayList();

    public final void addObserver(Object observer) {
        this.observers.add(observer);
    }
}
