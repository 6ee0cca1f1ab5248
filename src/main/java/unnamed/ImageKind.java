package unnamed;

/** The pixel format of an image (see ImageHandle.format). */
public final class ImageKind {
    public final int code;

    public ImageKind(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageKind && ((ImageKind) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
