/*
 * Keeps one current state and, for each observer, the last state that observer was told about, and
 * walks each observer toward the current state one event at a time. addObserver registers an
 * observer at INITIALIZED, or at DESTROYED once destroyed, and syncs it at once.
 * handleLifecycleEvent and setCurrentState change the state, then sync every observer in insertion
 * order. sync is the only place that calls onStateChanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lifecycle of one owner. Observers get every event needed to bring them from INITIALIZED to the
 * current state when they are added, and every later event in order.
 */
public final class CompatLoader {
    public final InitResult owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final LinkedHashMap<LifecycleEventObserver, LifecycleState> observers = new LinkedHashMap<>();

    public CompatLoader(InitResult owner) {
        this.owner = owner;
    }

    public final LifecycleState getCurrentState() {
        return this.currentState;
    }

    public final void addObserver(LifecycleEventObserver observer) {
        LifecycleState initial = this.currentState == LifecycleState.DESTROYED
                ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        // Adding the same observer a second time is ignored and sends no events.
        if (this.observers.containsKey(observer)) {
            return;
        }
        this.observers.put(observer, initial);
        sync(observer);
    }

    public final void removeObserver(LifecycleEventObserver observer) {
        this.observers.remove(observer);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        this.currentState = event.getTargetState();
        // Walks a copy of the keys, so an observer can add or remove observers inside
        // onStateChanged without breaking this loop.
        for (LifecycleEventObserver observer : new ArrayList<>(this.observers.keySet())) {
            sync(observer);
        }
    }

    public final void setCurrentState(LifecycleState state) {
        this.currentState = state;
        for (LifecycleEventObserver observer : new ArrayList<>(this.observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleEventObserver observer) {
        while (true) {
            // Reads the state again on each step; an observer removed during a callback gives null
            // here, and its syncing stops.
            LifecycleState observed = this.observers.get(observer);
            if (observed == null || observed == this.currentState) {
                return;
            }
            LifecycleEvent event = observed.compareTo(this.currentState) < 0
                    ? LifecycleEvent.upFrom(observed) : LifecycleEvent.downFrom(observed);
            if (event == null) {
                return;
            }
            // The new state is stored before the callback, so a nested sync during onStateChanged
            // starts from it instead of sending the event again.
            this.observers.put(observer, event.getTargetState());
            observer.onStateChanged(this.owner, event);
        }
    }

    public final Map<LifecycleEventObserver, LifecycleState> getObservers() {
        // This is the live map, not a copy.
        return this.observers;
    }
}
