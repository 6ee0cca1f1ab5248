package unnamed;

/** The outcome of an edit of a text field's value: the new selection (start, end) and text, or the error that kept it. */
public final class EditResult {
    public final int start;
    public final int end;
    public final String text;
    public final String error;
    public final boolean success;

    public EditResult(int start, int end, String text, String error, boolean success) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.error = error;
        this.success = success;
    }
}
