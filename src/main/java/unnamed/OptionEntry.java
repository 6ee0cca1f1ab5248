package unnamed;

/** One choice of the main screen's option list: the name it is stored under (kind). */
public final class OptionEntry {
    public final String kind;

    public OptionEntry(String kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionEntry && ((OptionEntry) other).kind.equals(this.kind);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "OptionEntry(kind=" + this.kind + ')';
    }
}
