package unnamed;

/** Outcome of asking for a voice task: The task is already running. */
public final class TaskBusy {
    public static final TaskBusy INSTANCE = new TaskBusy();

    private TaskBusy() {
    }
}
