package unnamed;

public final class RunOnce implements Runnable {

    public final LifecycleRegistry owner;
    public final LifecycleEvent task;
    public boolean done;

    public RunOnce(
            LifecycleRegistry owner,
            LifecycleEvent task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // done is set only after handleEvent returns, so an exception leaves it unset and a later
        // run calls it again.
        if (!done) {
            owner.handleEvent(task);
            done = true;
        }
    }
}
