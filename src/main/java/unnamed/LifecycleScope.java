package unnamed;

/** A scope tied to a lifecycle (SuspendTaskRunner case 2 registers it as the lifecycle's observer). */
public final class LifecycleScope {
    public final LifecycleHolder lifecycle;

    public LifecycleScope(LifecycleHolder lifecycle) {
        this.lifecycle = lifecycle;
    }
}
