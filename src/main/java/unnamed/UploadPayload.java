package unnamed;

/** The host's record of an uploaded voice: its id there. */
public final class UploadPayload {
    public final String id;

    public UploadPayload(String id) {
        this.id = id;
    }
}
