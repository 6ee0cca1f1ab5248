package unnamed;

import java.io.File;

/** What a save item added to a message's menu stands for: the message, its file, played or not, when. */
public final class VoiceMenuState {
    public final VoiceInfo voice;
    public final File file;
    public final boolean isOutgoing;
    public final long timestamp;

    public VoiceMenuState(VoiceInfo voice, File file, boolean isOutgoing, long timestamp) {
        this.voice = voice;
        this.file = file;
        this.isOutgoing = isOutgoing;
        this.timestamp = timestamp;
    }
}
