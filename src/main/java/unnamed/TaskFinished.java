package unnamed;

/** Outcome of asking for a voice task: The task has already finished. */
public final class TaskFinished {
    public static final TaskFinished INSTANCE = new TaskFinished();

    private TaskFinished() {
    }
}
