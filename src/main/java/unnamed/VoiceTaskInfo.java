package unnamed;

/** A voice message a task works on: its id, length, chat, sender, file path and send time. */
public final class VoiceTaskInfo {
    public final long msgId;
    public final long duration;
    public final String talker;
    public final String sender;
    public final String path;
    public final long time;

    public VoiceTaskInfo(long msgId, long duration, String talker, String sender, String path, long time) {
        this.msgId = msgId;
        this.duration = duration;
        this.talker = talker;
        this.sender = sender;
        this.path = path;
        this.time = time;
    }
}
