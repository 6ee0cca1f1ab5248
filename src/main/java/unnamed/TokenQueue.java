package unnamed;

/** CSS helpers for building selectors. */
public final class TokenQueue {
    private TokenQueue() {
    }

    /** Escapes every character that cannot stand unescaped in a CSS identifier. */
    public static String escapeCssIdentifier(String in) {
        StringBuilder out = new StringBuilder(in.length());
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            boolean plain = Character.isLetterOrDigit(c) && (i > 0 || !Character.isDigit(c)) || c == '-' || c == '_' || c > 127;
            if (!plain) {
                out.append('\\');
            }
            out.append(c);
        }
        return out.toString();
    }
}
