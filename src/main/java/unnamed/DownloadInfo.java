package unnamed;

/** What a download holds: its size in bytes, the number of parts and their digest (null when not known). */
public final class DownloadInfo {
    public final long size;
    public final int parts;
    public final String hash;

    public DownloadInfo(long size, int parts, String hash) {
        this.size = size;
        this.parts = parts;
        this.hash = hash;
    }
}
