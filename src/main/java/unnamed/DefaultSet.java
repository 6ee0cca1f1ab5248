package unnamed;

/** A set of defaults drawn from one DefaultSource. */
public final class DefaultSet {
    public final DefaultSource source;

    public DefaultSet(DefaultSource source) {
        this.source = source;
    }
}
