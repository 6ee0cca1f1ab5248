package unnamed;

/**
 * The text an input connection edits: its characters, the cursor selection (cursorStart..cursorEnd)
 * and the composing region (selectionStart..selectionEnd, -1 when there is none).
 */
public final class TextBuffer {
    public final StringBuilder text;
    public int cursorStart;
    public int cursorEnd;
    public int selectionStart = -1;
    public int selectionEnd = -1;

    public TextBuffer(String text) {
        this.text = new StringBuilder(text);
        this.cursorStart = text.length();
        this.cursorEnd = text.length();
    }

    public final int length() {
        return text.length();
    }

    /** Deletes start..end, moving the cursor and the composing region with the text. */
    public final void delete(int start, int end) {
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(text.length(), Math.max(start, end));
        if (from >= to) {
            return;
        }
        text.delete(from, to);
        cursorStart = shift(cursorStart, from, to);
        cursorEnd = shift(cursorEnd, from, to);
        if (selectionStart >= 0) {
            selectionStart = shift(selectionStart, from, to);
            selectionEnd = shift(selectionEnd, from, to);
            if (selectionStart == selectionEnd) {
                selectionStart = -1;
                selectionEnd = -1;
            }
        }
    }

    public final void setCursor(int start, int end) {
        cursorStart = Math.max(0, Math.min(start, text.length()));
        cursorEnd = Math.max(0, Math.min(end, text.length()));
    }

    private static int shift(int index, int from, int to) {
        if (index <= from) {
            return index;
        }
        return index >= to ? index - (to - from) : from;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
