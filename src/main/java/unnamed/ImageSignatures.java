package unnamed;

/** The leading bytes image formats are recognised by. */
public final class ImageSignatures {
    /** The eight-byte PNG file signature. */
    public static final byte[] PNG = {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};

    private ImageSignatures() {
    }
}
