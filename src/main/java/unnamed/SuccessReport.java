package unnamed;

/** A hook item of the self-test that passed every check (sendReport's result): its label and search. */
public final class SuccessReport {
    public final String label;
    public final String summary;

    public SuccessReport(String label, String summary) {
        this.label = label;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "SuccessReport(" + label + ", " + summary + ")";
    }
}
