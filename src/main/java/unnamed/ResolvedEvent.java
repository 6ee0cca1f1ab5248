package unnamed;

/** A hook item of the self-test resolved (sent on the report channel): its label and search. */
public final class ResolvedEvent {
    public final String label;
    public final String summary;

    public ResolvedEvent(String label, String summary) {
        this.label = label;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "ResolvedEvent(" + label + ", " + summary + ")";
    }
}
