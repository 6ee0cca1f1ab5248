package unnamed;

/** A readable file with its size, time and digest. */
public final class DigestedFile implements FileState {
    public final FileEntry entry;

    public DigestedFile(FileEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DigestedFile && ((DigestedFile) other).entry.equals(entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return "DigestedFile(" + entry.path + ")";
    }
}
