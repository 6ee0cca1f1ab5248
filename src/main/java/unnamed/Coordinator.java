package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Tracks the gesture of one CallbackOwner: active is the callback the gesture went to, mode is -1
 * while a gesture is in progress, 1 right after it completed and 0 otherwise. refresh recomputes
 * whether any attached callback is enabled and tells the listeners when that changes.
 */
public final class Coordinator {
    public final CallbackOwner owner;
    public Registrant active;
    public int mode;
    public Object pending;
    public final LinkedHashSet attaching = new LinkedHashSet();
    public final LinkedHashSet detaching = new LinkedHashSet();
    public final ArrayList<Transform> listeners = new ArrayList<>();
    public boolean hasEnabledCallbacks;

    public Coordinator(CallbackOwner owner) {
        this.owner = owner;
    }

    public final void refresh() {
        boolean enabled = false;
        for (Object callback : this.owner.onPrimary) {
            if (((Registrant) callback).enabled) {
                enabled = true;
                break;
            }
        }
        if (enabled != this.hasEnabledCallbacks) {
            this.hasEnabledCallbacks = enabled;
            for (Transform listener : new ArrayList<>(this.listeners)) {
                listener.invoke(enabled);
            }
        }
    }
}
