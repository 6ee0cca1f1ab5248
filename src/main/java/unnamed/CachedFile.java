package unnamed;

import java.nio.file.Path;

// A fetched voice file on disk, with its kind, key, signature and fetch time.
public final class CachedFile {
    public final Path file;
    public final VoiceKind kind;
    public final String key;
    public final String signature;
    public final long timestamp;

    public CachedFile(Path file, VoiceKind kind, String key, String signature, long timestamp) {
        file.getClass();
        kind.getClass();
        key.getClass();
        this.file = file;
        this.kind = kind;
        this.key = key;
        this.signature = signature == null ? "" : signature;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "CachedFile(file=" + file + ", kind=" + kind + ", key=" + key + ", timestamp=" + timestamp + ")";
    }
}
