package unnamed;

import java.nio.file.Path;

/** A converted voice message: its SILK file, its MP3 file and its playing time in milliseconds. */
public final class FileInfo {
    public final Path silkPath;
    public final Path mp3Path;
    public final long durationMs;
    /** The same file as mp3Path: VoiceMessageConverter reads it as the playable file. */
    public final Path playablePath;

    public FileInfo(Path silkPath, Path mp3Path, long durationMs) {
        this.silkPath = silkPath;
        this.mp3Path = mp3Path;
        this.durationMs = durationMs;
        this.playablePath = mp3Path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfo)) {
            return false;
        }
        FileInfo that = (FileInfo) other;
        return ObjectUtils.areEqual(this.silkPath, that.silkPath) && ObjectUtils.areEqual(this.mp3Path, that.mp3Path)
                && this.durationMs == that.durationMs;
    }

    @Override
    public int hashCode() {
        int result = this.silkPath == null ? 0 : this.silkPath.hashCode();
        result = result * 31 + (this.mp3Path == null ? 0 : this.mp3Path.hashCode());
        return result * 31 + Long.hashCode(this.durationMs);
    }

    @Override
    public String toString() {
        return "FileInfo(silkPath=" + this.silkPath + ", mp3Path=" + this.mp3Path + ", durationMs=" + this.durationMs + ")";
    }
}
