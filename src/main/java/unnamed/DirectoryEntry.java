package unnamed;

/**
 * A named entry of a listed directory.
 */
public final class DirectoryEntry {
    public final String name;
    public final boolean isDirectory;
    public final long size;

    public DirectoryEntry(String name, boolean isDirectory, long size) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
    }

    public final String getName() {
        return this.name;
    }
}
