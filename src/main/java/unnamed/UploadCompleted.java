package unnamed;

/** The host sent the voice. */
public final class UploadCompleted implements UploadResult {
    public final UploadPayload payload;

    public UploadCompleted(UploadPayload payload) {
        this.payload = payload;
    }
}
