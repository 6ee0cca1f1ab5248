package unnamed;

/** Kotlin string functions as static helpers (trim, take, padStart, substringAfter, ...). */
public final class StringOps {
    private StringOps() {
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }

    /** The first count characters of text (all of it when shorter). */
    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    /** text with every occurrence of part removed. */
    public static String remove(String text, String part) {
        return part.isEmpty() ? text : text.replace(part, "");
    }

    /** text padded on the left with '0' to length characters. */
    public static String padStart(int length, String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }

    /** The part of text after the first delimiter, or missing when text has no delimiter. */
    public static String formatWith(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringUtils.contains(text, part, ignoreCase);
    }
}
