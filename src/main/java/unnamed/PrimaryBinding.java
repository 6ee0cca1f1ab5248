package unnamed;

import java.lang.ref.WeakReference;

/** The chat window bound last: the host's registry object it was bound with, and its view's state. */
public final class PrimaryBinding {
    public final WeakReference ref;
    public TrackerState entry;

    public PrimaryBinding(Object registry, TrackerState entry) {
        this.ref = new WeakReference(registry);
        this.entry = entry;
    }
}
