/*
 * Adapts a host task to a two-argument function: invoke hands the stored kind and the caller's
 * continuation, cast, to the host's runTask.
 */
package unnamed;

/** Runs one of its host's tasks (kind 1, 2 or 3). */
public final class LaunchHostTask implements SuspendFunction2 {
    public final LaunchHost host;
    public final int kind;

    public LaunchHostTask(LaunchHost host, Continuation3 completion, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.host.runTask(this.kind, (Continuation3) continuation);
    }
}
