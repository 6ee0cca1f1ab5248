package unnamed;

// A status line: its text and its colour (a packed Compose colour).
public final class PayloadState {
    public final String title;
    public final long color;

    public PayloadState(String title, long color) {
        this.title = title;
        this.color = color;
    }
}
