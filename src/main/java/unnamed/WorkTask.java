package unnamed;

/** A unit of work run once by TaskRunnable kind 4; its result completes the caller's ErrorCallback. */
public interface WorkTask {
    Object invoke();
}
