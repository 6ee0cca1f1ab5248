package unnamed;

/**
 * Where a received voice message's media is: a file already on the device (path), or the address
 * it is downloaded from (url). size is the size the message announced, 0 when unknown.
 */
public final class MediaRef {
    public final String url;
    public final String path;
    public final long size;

    public MediaRef(String url, String path, long size) {
        this.url = url;
        this.path = path;
        this.size = size;
    }

    @Override
    public String toString() {
        return "MediaRef(url=" + url + ", path=" + path + ", size=" + size + ")";
    }
}
