package unnamed;

/** What the host did with an UploadRequest: sent it (UploadCompleted) or queued it (UploadDeferred). */
public interface UploadResult {
}
