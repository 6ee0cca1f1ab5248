package unnamed;

/** joinToString over a byte array: each byte through transform, joined by separator. */
public final class ArrayJoins {
    private ArrayJoins() {
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Transform transform) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform.invoke(bytes[i]));
        }
        return sb.toString();
    }
}
