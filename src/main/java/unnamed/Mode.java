package unnamed;

/**
 * How an entry is handled; description is its text id.
 */
public enum Mode {
    DEFAULT("default"),
    COMMON("common");

    public final String description;

    Mode(String description) {
        this.description = description;
    }
}
