package unnamed;

/**
 * Sends a converted voice into the host chat. Sending is the host's part: the feature that hooks
 * the host installs the sender (as PelrivioMessageApi's fetcher); until then an upload fails.
 */
public final class VoiceUploader {
    /** The host's voice sender: sends the request and reports what it did. */
    public interface Sender {
        UploadResult send(UploadRequest request);
    }

    public static volatile Sender sender;

    private VoiceUploader() {
    }

    public static UploadResult upload(UploadRequest request) {
        Sender current = sender;
        if (current == null) {
            throw new IllegalStateException("no host voice sender installed");
        }
        return current.send(request);
    }
}
