package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Text helpers (the kotlin.text functions the HTML and JSON readers use). */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** Whether text contains other, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase(Locale.ROOT).contains(other.toString().toLowerCase(Locale.ROOT));
        }
        return text.toString().contains(other);
    }

    /** Null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Whether text starts with c. */
    public static boolean startsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** Whether text ends with c. */
    public static boolean endsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** text without prefix when it starts with it. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The first n characters. */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    /** The last n characters. */
    public static String takeLast(int n, String text) {
        return text.length() <= n ? text : text.substring(text.length() - n);
    }

    /** Last index of c in text (bits 2 and 4 of mask: defaults for the start and case flag). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? text.length() - 1 : startIndex;
        return text.toString().lastIndexOf(c, from);
    }

    /** text split at any of the delimiters. */
    public static List split(String text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** "true" or "false" as a Boolean, otherwise null. */
    public static Boolean toBooleanStrictOrNull(String text) {
        if (text.equals("true")) {
            return Boolean.TRUE;
        }
        if (text.equals("false")) {
            return Boolean.FALSE;
        }
        return null;
    }
}
