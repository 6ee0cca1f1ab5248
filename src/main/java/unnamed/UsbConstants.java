package unnamed;

/** Hidden-string lookup: hands the key on to StringDecoder.decodeString. */
public final class UsbConstants {
    private UsbConstants() {
    }

    public static String decodeString(long key) {
        return StringDecoder.decodeString(key);
    }
}
