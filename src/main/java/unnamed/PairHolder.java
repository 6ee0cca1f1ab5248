package unnamed;

/** A spring animation spec: the change below which a value counts as arrived (visibilityThreshold). */
public final class PairHolder {
    public final Object visibilityThreshold;

    public PairHolder(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
