package unnamed;

public final class RunOnce implements Runnable {

    public final CompatLoader owner;
    public final LifecycleEvent task;
    public boolean done;

    public RunOnce(
            CompatLoader owner,
            LifecycleEvent task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // done is set only after handleLifecycleEvent returns, so an exception leaves it unset and a later
        // run calls it again.
        if (!done) {
            owner.handleLifecycleEvent(task);
            done = true;
        }
    }
}
