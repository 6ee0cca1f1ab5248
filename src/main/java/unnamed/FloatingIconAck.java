package unnamed;

/** One host's acknowledgement of a selection: which preset, revision and custom image it saw, its status and message. */
public final class FloatingIconAck {
    public final String presetId;
    public final long revision;
    public final String customImageId;
    public final FloatingIconAckStatus status;
    public final String message;

    public FloatingIconAck(String presetId, long revision, String customImageId, FloatingIconAckStatus status,
            String message) {
        this.presetId = presetId;
        this.revision = revision;
        this.customImageId = customImageId;
        this.status = status;
        this.message = message == null ? "" : message;
    }
}
