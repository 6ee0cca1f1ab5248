package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The interactions of a component (presses, focus, hover, drags) that have started and not yet
 * ended; listeners hear of every change.
 */
public final class InteractionEvents {
    public final Set<Object> active = new LinkedHashSet<>();
    public final List<Runnable> listeners = new ArrayList<>();

    public final void start(Object interaction) {
        if (this.active.add(interaction)) {
            notifyListeners();
        }
    }

    public final void end(Object interaction) {
        if (this.active.remove(interaction)) {
            notifyListeners();
        }
    }

    public final boolean isActive() {
        return !this.active.isEmpty();
    }

    void notifyListeners() {
        for (Runnable listener : new ArrayList<>(this.listeners)) {
            listener.run();
        }
    }
}
