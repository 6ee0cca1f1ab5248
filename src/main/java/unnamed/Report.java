package unnamed;

/** The report a session holds: the text an export writes. */
public final class Report {
    public final String text;

    public Report(String text) {
        this.text = text;
    }
}
