package unnamed;

/** Outcome of asking for a voice task: The task was started now. */
public final class TaskLaunched {
    public static final TaskLaunched INSTANCE = new TaskLaunched();

    private TaskLaunched() {
    }
}
