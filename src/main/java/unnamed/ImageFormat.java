package unnamed;

/** An image file format and the extension its files get. */
public enum ImageFormat {
    PNG("png"),
    JPEG("jpg"),
    GIF("gif"),
    WEBP("webp");

    public final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }
}
