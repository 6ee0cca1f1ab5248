package unnamed;

import java.lang.ref.WeakReference;

/** The chat window bound before the primary one while that one is still bound. */
public final class SecondaryBinding {
    public final WeakReference ref;
    public final TrackerState entry;

    public SecondaryBinding(Object registry, TrackerState entry) {
        this.ref = new WeakReference(registry);
        this.entry = entry;
    }
}
