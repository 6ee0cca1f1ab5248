package unnamed;

/** A diagnostic report saved under a name, ready to send. */
public final class SavedReport {
    public final String name;

    public SavedReport(String name) {
        this.name = name;
    }
}
