package unnamed;

/**
 * Holder for three values. It has no null checks and no equals override.
 */
public final class SchemeTriple {
    public final Action2 first;
    public final SchemeValue second;
    public final SchemeSpec third;

    public SchemeTriple(Action2 first, SchemeValue second, SchemeSpec third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
