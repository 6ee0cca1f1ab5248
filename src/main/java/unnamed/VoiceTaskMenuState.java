package unnamed;

/** What a task item added to a message's menu stands for: the task, the action and when. */
public final class VoiceTaskMenuState {
    public final VoiceTaskInfo task;
    public final VoiceTaskAction action;
    public final long timestamp;

    public VoiceTaskMenuState(VoiceTaskInfo task, VoiceTaskAction action, long timestamp) {
        this.task = task;
        this.action = action;
        this.timestamp = timestamp;
    }
}
