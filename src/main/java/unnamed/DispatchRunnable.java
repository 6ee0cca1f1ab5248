package unnamed;

/**
 * Runnable posted to a handler or executor; kind picks what runs: 7 fires an utterance timeout,
 * 18 tells the update listeners on the main thread that a role's entry changed; other kinds run
 * the target as an Action or a Runnable.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                UpdateManager.notifyUpdated((Cancelable) this.target);
                return;
            default:
                if (this.target instanceof Action) {
                    ((Action) this.target).invoke();
                } else if (this.target instanceof Runnable) {
                    ((Runnable) this.target).run();
                }
        }
    }
}
