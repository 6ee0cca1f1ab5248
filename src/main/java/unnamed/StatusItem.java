package unnamed;

/** One line of a status list: a label, its value, and whether the value is in a good state. */
public final class StatusItem {
    public final String label;
    public final String value;
    public final boolean ok;

    public StatusItem(String label, String value, boolean ok) {
        this.label = label;
        this.value = value;
        this.ok = ok;
    }
}
