package unnamed;

/** A hook item of the self-test that failed (sent on the report channel): its label, search and error. */
public final class FailedEvent {
    public final String title;
    public final String itemKey;
    public final Exception error;

    public FailedEvent(String title, String itemKey, Exception error) {
        this.title = title;
        this.itemKey = itemKey;
        this.error = error;
    }

    @Override
    public String toString() {
        return "FailedEvent(" + title + ", " + itemKey + ", " + error + ")";
    }
}
