package unnamed;

import java.text.BreakIterator;

/** Character (grapheme) boundaries in text. */
public final class CharBoundaries {
    private static final Segmenter SEGMENTER = new Segmenter() {
        @Override
        public int precedingOffset(String text, int offset) {
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(text);
            int result = it.preceding(Math.min(Math.max(offset + 1, 0), text.length()));
            return result == BreakIterator.DONE ? -1 : result;
        }

        @Override
        public int followingOffset(String text, int offset) {
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(text);
            int result = it.following(Math.min(Math.max(offset, 0), text.length()));
            return result == BreakIterator.DONE ? -1 : result;
        }
    };

    private CharBoundaries() {
    }

    public static Segmenter segmenter() {
        return SEGMENTER;
    }

    /** The first character boundary after offset, or -1 at the end of text. */
    public static int followingOffset(int offset, String text) {
        if (offset >= text.length()) {
            return -1;
        }
        return SEGMENTER.followingOffset(text, offset);
    }
}
