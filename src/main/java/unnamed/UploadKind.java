package unnamed;

/** What an UploadRequest sends. */
public enum UploadKind {
    VOICE
}
