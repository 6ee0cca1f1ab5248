package unnamed;

/** The handle of a running job that can be cancelled once (a pending scroll animation). */
public final class NodeInfo {
    public boolean cancelled;
    public Runnable onCancel;

    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            if (this.onCancel != null) {
                this.onCancel.run();
            }
        }
    }
}
