package unnamed;

/** Where a special type comes from: the default one, or the fallback. */
public enum SpecialTypeSource {
    DEFAULT,
    FALLBACK
}
