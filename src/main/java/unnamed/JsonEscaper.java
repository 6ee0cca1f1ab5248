/*
 * Escapes strings for JSON output using a lookup table indexed by character code, covering codes 0
 * to 92. ESCAPES holds the replacement text and ESCAPE_FLAGS marks the same positions with nonzero
 * bytes. appendQuoted wraps the string in double quotes and copies runs of plain characters in
 * bulk, replacing only the table entries.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // 93 slots reach up to the backslash at 92; any higher character code has no entry and is
        // never escaped.
        String[] escapes = new String[93];
        int idx = 0;
        while (idx < 32) {
            String prefix = "\\u";
            char high = hexDigit(idx >> 12);
            String str1 = prefix + high;
            char mid = hexDigit(idx >> 8);
            String str2 = str1 + mid;
            char low = hexDigit(idx >> 4);
            String str3 = str2 + low;
            char last = hexDigit(idx);

            escapes[idx] = str3 + last;
            idx++;
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;

        // Nonzero exactly where ESCAPES has an entry: 1 for the remaining control characters,
        // distinct values for the seven short forms, and 0 everywhere else.
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    public static final char hexDigit(int i) {
        int masked = i & 0xF;
        // 48 maps 0 to 9 onto the digit characters, and 87 maps 10 to 15 onto 'a' to 'f'; for
        // example 11 gives 98, which is 'b'.
        int addend = masked < 10 ? 48 : 87;
        int charCode = addend + masked;
        return (char) charCode;
    }

    public static final void appendQuoted(StringBuilder sb, String string) {
        CharSequence cs = string;
        int len = cs.length();
        sb.append('"');

        // start marks the first character not yet copied, so each unescaped run is appended once.
        int start = 0;
        int i = 0;
        while (i < len) {
            char ch = cs.charAt(i);
            if (ch < ESCAPES.length) {
                String escape = ESCAPES[ch];
                if (escape != null) {
                    sb.append(cs, start, i);
                    sb.append(escape);
                    start = i + 1;
                }
            }
            i++;
        }

        // When nothing was escaped, start is still 0 and the whole string is appended at once; for
        // "a\nb" the tail "b" is appended here after "a" and "\\n".
        if (start != 0) {
            sb.append(cs, start, string.length());
        } else {
            sb.append(cs);
        }

        sb.append('"');
    }
}
