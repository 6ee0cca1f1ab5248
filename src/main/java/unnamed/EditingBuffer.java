package unnamed;

/**
 * The text a text field edits with the IME: the selection (start to selectionEnd) and the
 * composition (cursor to end; -1 when there is none).
 */
public final class EditingBuffer {
    public String text;
    public int start;
    public int selectionEnd;
    public int cursor = -1;
    public int end = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.start = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces start until end with value; the selection and composition end up after it. */
    public final void replace(String value, int from, int to) {
        int a = Math.min(from, to);
        int b = Math.max(from, to);
        this.text = this.text.substring(0, a) + value + this.text.substring(b);
        int after = a + value.length();
        this.start = after;
        this.selectionEnd = after;
        this.cursor = -1;
        this.end = -1;
    }

    public final void setSelection(int selectionStart, int selectionEnd) {
        int length = this.text.length();
        this.start = Math.max(0, Math.min(selectionStart, length));
        this.selectionEnd = Math.max(0, Math.min(selectionEnd, length));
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
