package unnamed;

import java.text.BreakIterator;

/** The editing state an IME request looks at: the buffer and the selection (start << 32 | end). */
public final class EditingState {
    public final TextBuffer buffer;
    public final long selection;

    public EditingState(TextBuffer buffer, long selection) {
        this.buffer = buffer;
        this.selection = selection;
    }

    int cursor() {
        return (int) (this.selection & 0xffffffffL);
    }

    /** The start of the word before the cursor, or null at the start of the text. */
    public final Integer previousOffset() {
        String text = this.buffer.text;
        int cursor = Math.min(cursor(), text.length());
        if (cursor <= 0) {
            return null;
        }
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int previous = it.preceding(cursor);
        return previous == BreakIterator.DONE ? null : previous;
    }

    /** The end of the word after the cursor, or null at the end of the text. */
    public final Integer nextOffset() {
        String text = this.buffer.text;
        int cursor = cursor();
        if (cursor >= text.length()) {
            return null;
        }
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int next = it.following(Math.max(cursor, 0));
        return next == BreakIterator.DONE ? null : next;
    }
}
