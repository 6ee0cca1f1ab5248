package unnamed;

/**
 * The text a text field edits with the IME: the selection (cursorStart to cursorEnd, also read
 * as start and selectionEnd) and the composition (cursor to end; -1 when there is none). content
 * holds characters collected before they are flushed into a text.
 */
public final class TextBuffer {
    public String text;
    public int cursorStart;
    public int cursorEnd;
    public int start;
    public int selectionEnd;
    public int cursor = -1;
    public int end = -1;
    public StringBuilder content;

    public TextBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        setCursor(selectionStart, selectionEnd);
    }

    public TextBuffer() {
        this("", 0, 0);
    }

    public final int length() {
        return this.text.length();
    }

    /** Replaces from until to with value; the cursor and composition end up after it. */
    public final void replace(String value, int from, int to) {
        int a = Math.max(0, Math.min(from, to));
        int b = Math.min(this.text.length(), Math.max(from, to));
        this.text = this.text.substring(0, a) + value + this.text.substring(b);
        int after = a + value.length();
        setCursor(after, after);
        this.cursor = -1;
        this.end = -1;
    }

    /** Removes from until to; the selection and composition shift to stay on the same text. */
    public final void delete(int from, int to) {
        int a = Math.max(0, Math.min(from, to));
        int b = Math.min(this.text.length(), Math.max(from, to));
        if (a >= b) {
            return;
        }
        this.text = this.text.substring(0, a) + this.text.substring(b);
        int removed = b - a;
        setCursor(shift(this.cursorStart, a, b, removed), shift(this.cursorEnd, a, b, removed));
        if (this.cursor != -1) {
            this.cursor = shift(this.cursor, a, b, removed);
            this.end = shift(this.end, a, b, removed);
            if (this.cursor == this.end) {
                this.cursor = -1;
                this.end = -1;
            }
        }
    }

    static int shift(int offset, int a, int b, int removed) {
        return offset <= a ? offset : offset >= b ? offset - removed : a;
    }

    public final void setCursor(int selectionStart, int selectionEnd) {
        int length = this.text.length();
        this.cursorStart = Math.max(0, Math.min(selectionStart, length));
        this.cursorEnd = Math.max(0, Math.min(selectionEnd, length));
        this.start = this.cursorStart;
        this.selectionEnd = this.cursorEnd;
    }

    public final void setSelection(int selectionStart, int selectionEnd) {
        setCursor(selectionStart, selectionEnd);
    }

    public final void setComposition(int compositionStart, int compositionEnd) {
        this.cursor = compositionStart;
        this.end = compositionEnd;
    }

    public final boolean hasComposition() {
        return this.cursor != -1;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
