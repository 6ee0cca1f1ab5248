/*
 * Carries one converted voice to its upload as an immutable record. It holds both file paths, the
 * title, the duration in milliseconds, a digest, the source and silk sizes, and the target
 * account, peer and session. It also holds the MIME type, source, caption and kind.
 */
package unnamed;

import java.nio.file.Path;

/** A converted voice to send into a chat: its files, title, duration, digest and sizes, and where it goes. */
public final class UploadRequest {
    public final Path playablePath;
    public final Path silkPath;
    public final String title;
    public final long durationMs;
    public final String digest;
    public final long sourceSize;
    public final long silkSize;
    public final long accountId;
    public final String peerId;
    public final String sessionId;
    public final String mimeType;
    public final String source;
    public final String caption;
    public final UploadKind kind;

    /**
     * The constructor stores every argument as given, with no checks, so a null path or string
     * reaches whoever reads the field.
     */
    public UploadRequest(Path playablePath, Path silkPath, String title, long durationMs, String digest,
            long sourceSize, long silkSize, long accountId, String peerId, String sessionId, String mimeType,
            String source, String caption, UploadKind kind) {
        this.playablePath = playablePath;
        this.silkPath = silkPath;
        this.title = title;
        this.durationMs = durationMs;
        this.digest = digest;
        this.sourceSize = sourceSize;
        this.silkSize = silkSize;
        this.accountId = accountId;
        this.peerId = peerId;
        this.sessionId = sessionId;
        this.mimeType = mimeType;
        this.source = source;
        this.caption = caption;
        this.kind = kind;
    }
}
