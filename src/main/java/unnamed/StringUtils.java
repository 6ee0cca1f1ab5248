/*
 * Most members are aliases over a few core routines. The trim variants end in trim, the take
 * variants in take, the contains variants in the four-argument indexOf, and replace in
 * substringAfterLast. CharSequence inputs are converted with toString before searching, and the
 * class keeps no state of its own. The label forms of concat and append write into a caller's
 * StringBuilder and take each label from StringDecoder.decodeString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's text helpers (trim, take, blank checks, search, split) as static members. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // Strings.isBlank is true when every character is whitespace, so an empty text also counts
        // as blank.
        return Strings.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean equals(String first, String second) {
        return ObjectUtils.areEqual(first, second);
    }

    // trim (whitespace at both ends, as Kotlin's trim)

    public static CharSequence trim(CharSequence text) {
        // Two indexes close in from both ends: for "  ab " start stops at 2 and end at 3, so
        // subSequence(2, 4) gives "ab".
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // end >= start stops this scan where the first one ended; an all-whitespace or empty text
        // yields an empty sequence.
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /**
     * strip, trimText, normalize and escape all return exactly trim's result.
     */
    public static CharSequence strip(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return trim(text);
    }

    public static CharSequence escape(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        // Only leading whitespace is dropped; trailing whitespace stays.
        int start = 0;
        while (start < text.length() && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        return text.subSequence(start, text.length());
    }

    /** The text without the given character at its end. */
    public static String trimTrailing(String text, char trailing) {
        int end = text.length();
        // Every trailing copy goes: trimTrailing("a//", '/') gives "a", and a text made only of
        // that character gives "".
        while (end > 0 && text.charAt(end - 1) == trailing) {
            end--;
        }
        return text.substring(0, end);
    }

    // take (at most n leading characters)

    public static String take(int count, String text) {
        // A negative count throws; a count of at least the length returns the text unchanged.
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.length() <= count ? text : text.substring(0, count);
    }

    /**
     * truncate, takeFirst, firstChars, limit, limitLength, abbreviate and pad all return take's
     * result, including its exception for a negative count.
     */
    public static String truncate(int count, String text) {
        return take(count, text);
    }

    public static String takeFirst(int count, String text) {
        return take(count, text);
    }

    public static String firstChars(int count, String text) {
        return take(count, text);
    }

    public static String limit(int count, String text) {
        return take(count, text);
    }

    public static String limitLength(int count, String text) {
        return take(count, text);
    }

    public static String abbreviate(int count, String text) {
        return take(count, text);
    }

    public static String pad(int count, String text) {
        return take(count, text);
    }

    public static String takeLast(int count, String text) {
        // takeLast(2, "abcdef") starts at 6 - 2 = 4 and gives "ef"; a count of at least the length
        // returns the whole text.
        int length = text.length();
        return length <= count ? text : text.substring(length - count);
    }

    public static String lastChars(int count, String text) {
        return takeLast(count, text);
    }

    public static String padStart(int length, String text) {
        // Pads with spaces, unlike StringOps.padStart, which uses '0': padStart(5, "42") gives "
        // 42", and a longer text comes back unchanged.
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append(' ');
        }
        return builder.append(text).toString();
    }

    public static String formatWithWidth(int width, Object value) {
        return padStart(width, String.valueOf(value));
    }

    // search

    public static boolean contains(CharSequence text, char c) {
        // The char becomes a one-character string and takes the case-sensitive indexOf path.
        return indexOf(text.toString(), String.valueOf(c), 0, false) >= 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return contains(text, c);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static int indexOf(String text, String other, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, from);
        }
        // A negative from starts at 0, and each start index is tried while other still fits. For
        // "Hello" and "LL", indexes 0 and 1 fail and 2 matches, giving 2.
        for (int i = Math.max(from, 0); i + other.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** indexOf as called with a default-argument mask; the arguments given are used as they are. */
    public static int indexOf(String text, String other, int from, boolean ignoreCase, int mask) {
        return indexOf(text, other, from, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int from, boolean ignoreCase, int mask) {
        return indexOf(text.toString(), other, from, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false for a prefix longer than text instead of throwing.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String removePrefix(String text, String prefix) {
        // Case-sensitive; only one leading copy of the prefix is removed.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        // Splits at the first delimiter: "a=b=c" with "=" gives "b=c"; when there is no delimiter,
        // missing comes back.
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    public static String substringAfterLast(String text, char delimiter) {
        return substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    // replace and split

    /** The caller's name for substringAfterLast (VoiceMenuHooks: a file name's extension). */
    public static String replace(String text, char old, String replacement) {
        // replace("photo.tar.gz", '.', x) gives "gz"; a name without '.' gives x itself.
        return substringAfterLast(text, old, replacement);
    }

    /** Every character that is not a letter or digit becomes the replacement. */
    public static String replaceChar(String text, char replacement) {
        // replaceChar("a-b c", '_') gives "a_b_c"; the length never changes, so the builder is
        // sized to the text up front.
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(Character.isLetterOrDigit(c) ? c : replacement);
        }
        return builder.toString();
    }

    public static String replaceChars(String text, char old, char replacement) {
        return text.replace(old, replacement);
    }

    public static String replaceChars(String text, char old1, char new1, char old2, char new2) {
        // The swaps run in turn, so the second also changes characters the first produced: "ab"
        // with a→b and then b→c becomes "cc".
        return text.replace(old1, new1).replace(old2, new2);
    }

    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        StringBuilder builder = new StringBuilder();
        // Indexes beyond the text are left to StringBuilder.append, which throws
        // IndexOutOfBoundsException.
        builder.append(text, 0, start);
        builder.append(replacement);
        builder.append(text, end, text.length());
        // The builder itself is returned as the CharSequence, not a String.
        return builder;
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        // Any listed delimiter ends a part, and adjacent delimiters give empty parts: "a,,b;" with
        // ',' and ';' gives ["a", "", "b", ""].
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        // The last part is always added, so an empty text gives [""] and a text without delimiters
        // gives one element.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    // concatenation with hidden labels (keys handed on to StringDecoder.decodeString)

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(long labelKey, StringBuilder builder, Object value) {
        // Label before value; the returned text is the whole builder, including any earlier
        // content.
        builder.append(StringDecoder.decodeString(labelKey));
        builder.append(value);
        return builder.toString();
    }

    public static void append(StringBuilder builder, Object value, long labelKey) {
        // Value before label; nothing is returned, so the text stays in the builder for later
        // appends.
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }
}
