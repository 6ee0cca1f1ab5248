package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/** Word boundaries of a text: the boundary before or after an offset, -1 when there is none. */
public final class TimingState {
    private final CharSequence text;
    private final BreakIterator iterator;

    public TimingState(CharSequence text, Locale locale) {
        this.text = text;
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    public TimingState(CharSequence text) {
        this(text, Locale.getDefault());
    }

    public final int findPrevious(int offset) {
        if (offset <= 0) {
            return -1;
        }
        int boundary = iterator.preceding(Math.min(offset, text.length()));
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }

    public final int findNext(int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        int boundary = iterator.following(Math.max(offset, 0));
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }
}
