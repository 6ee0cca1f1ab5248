package unnamed;

/** The session state that carries a report (null while none is loaded). */
public final class ReportWrapper {
    public final Report report;

    public ReportWrapper(Report report) {
        this.report = report;
    }
}
