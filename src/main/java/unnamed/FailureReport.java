package unnamed;

/** A hook item of the self-test that failed (sendReport's result, listed by CopyReport): its label, search and error. */
public final class FailureReport {
    public final String title;
    public final String itemKey;
    public final Exception error;

    public FailureReport(String title, String itemKey, Exception error) {
        this.title = title;
        this.itemKey = itemKey;
        this.error = error;
    }

    @Override
    public String toString() {
        return "FailureReport(" + title + ", " + itemKey + ", " + error + ")";
    }
}
