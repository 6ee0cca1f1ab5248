/*
 * Cuts characters that CharClasses.isWhitespace accepts off both ends of a text and returns the
 * slice between them.
 */
package unnamed;

/**
 * Text clean-up for element content: surrounding whitespace is dropped.
 */
public final class TextCleanup {
    private TextCleanup() {
    }

    public static CharSequence unescape(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && CharClasses.isWhitespace(text.charAt(start))) {
            start++;
        }
        // Stopping at start means an all-whitespace text gives an empty sequence.
        while (end > start && CharClasses.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
