package unnamed;

/** Byte array to text. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Each byte through formatter, joined with separator. */
    public static String toHex(byte[] bytes, String separator, Transform formatter) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0 && separator != null) {
                out.append(separator);
            }
            out.append(formatter.invoke(bytes[i]));
        }
        return out.toString();
    }
}
