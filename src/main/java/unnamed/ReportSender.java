package unnamed;

/** Sends a saved diagnostic report; no destination is known to the first commit, so it fails. */
public final class ReportSender {
    public static final ReportSender INSTANCE = new ReportSender();

    public Object sendReport(String name, String title) {
        return new Failure(new IllegalStateException("No report destination for " + name));
    }
}
