package unnamed;

/**
 * Runs when a voice task's job completes (which 1: primary, 0: secondary): the job leaves the
 * running jobs, and a job that ended without failure marks the path's task done.
 */
public final class VoiceTaskCleanup implements Transform {
    public final NetworkEndpoint task;
    public final RunningJob job;
    public final int which;

    public VoiceTaskCleanup(NetworkEndpoint task, RunningJob job, int which) {
        this.task = task;
        this.job = job;
        this.which = which;
    }

    @Override
    public Object invoke(Object cause) {
        TaskStates states = which == 1 ? VoiceMessageConverter.primaryStates : VoiceMessageConverter.secondaryStates;
        states.jobs.remove(task.path, job);
        if (cause == null) {
            states.done.add(task.path);
        }
        return kotlin.Unit.INSTANCE;
    }
}
