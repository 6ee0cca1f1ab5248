package unnamed;

/**
 * The common base of the process-wide task executor (SharedState) and the default executor it
 * holds (TaskDispatcher2); callers use no member of it.
 */
public abstract class TaskExecutorBase {
}
