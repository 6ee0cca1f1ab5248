package unnamed;

/** What a task item added to a message's menu stands for: the task, the action and when. */
public final class VoiceTaskMenuState {
    public final NetworkEndpoint task;
    public final VoiceTaskAction action;
    public final long timestamp;

    public VoiceTaskMenuState(NetworkEndpoint task, VoiceTaskAction action, long timestamp) {
        this.task = task;
        this.action = action;
        this.timestamp = timestamp;
    }
}
