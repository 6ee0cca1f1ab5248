package unnamed;

/** A request as its details show it: its title. */
public final class RequestSummary {
    public final String title;

    public RequestSummary(String title) {
        this.title = title;
    }
}
