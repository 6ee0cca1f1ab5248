package unnamed;

/** An image to import: its file, its size in bytes and the hex digest it must have. */
public final class ImageImport {
    public final String path;
    public final long size;
    public final String hash;

    public ImageImport(String path, long size, String hash) {
        this.path = path;
        this.size = size;
        this.hash = hash;
    }
}
