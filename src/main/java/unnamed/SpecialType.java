package unnamed;

/** A special type, built from its source. */
public final class SpecialType {
    public final SpecialTypeSource source;

    public SpecialType(SpecialTypeSource source) {
        this.source = source;
    }
}
