package unnamed;

/** The host queued the voice to send later. */
public final class UploadDeferred implements UploadResult {
    public final UploadPayload payload;

    public UploadDeferred(UploadPayload payload) {
        this.payload = payload;
    }
}
