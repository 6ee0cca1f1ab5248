package unnamed;

/** Owner of the three side-by-side tasks of SuspendTaskRunner case 1 (kinds 1 to 3). */
public interface LaunchHost {
    Object runTask(int kind, Continuation3 completion);
}
