package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Where the voice tasks of one kind stand, per voice file path. */
public final class TaskStates {
    public enum State { IDLE, RUNNING, DONE }

    public final Map jobs;
    public final Set<String> done = ConcurrentHashMap.newKeySet();

    public TaskStates(Map jobs) {
        this.jobs = jobs;
    }

    /** RUNNING while a job for the path is active, DONE once one finished, else IDLE. */
    public State stateOf(String key) {
        RunningJob job = (RunningJob) jobs.get(key);
        if (job != null && !job.isCompleted()) {
            return State.RUNNING;
        }
        return done.contains(key) ? State.DONE : State.IDLE;
    }
}
