package unnamed;

import java.text.BreakIterator;

/** Character, word and paragraph boundaries in a text; ranges are packed as start << 32 | end. */
public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** The first character boundary after offset (the text length at the end). */
    public static int findBoundary(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int next = it.following(Math.min(Math.max(offset, 0), text.length()));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The last character boundary before offset (0 at the start). */
    public static int findOffset(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int previous = it.preceding(Math.min(Math.max(offset, 0), text.length()));
        return previous == BreakIterator.DONE ? 0 : previous;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** The word around offset. */
    public static long wordAt(String text, int offset) {
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int at = Math.min(Math.max(offset, 0), text.length());
        int start = it.isBoundary(at) ? at : it.preceding(at);
        int end = it.following(at);
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return pack(start, end);
    }

    /** The paragraph (text between line breaks) around offset. */
    public static long paragraphAt(String text, int offset) {
        int at = Math.min(Math.max(offset, 0), text.length());
        int start = text.lastIndexOf('\n', at - 1) + 1;
        int end = text.indexOf('\n', at);
        return pack(start, end < 0 ? text.length() : end);
    }
}
