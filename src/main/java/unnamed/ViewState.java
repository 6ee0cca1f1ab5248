package unnamed;

/** What a ContentRenderer screen shows: its mode and its label. */
public final class ViewState {
    public final ContentMode mode;
    public final String label;

    public ViewState(ContentMode mode, String label) {
        this.mode = mode;
        this.label = label;
    }
}
