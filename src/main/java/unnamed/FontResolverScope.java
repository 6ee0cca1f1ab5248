package unnamed;

/** Where a font family delegate is set; resolver gives the store of the current value. */
public abstract class FontResolverScope {
    public ValueProvider resolver;

    public abstract Object setFontFamilyDelegate(Object delegate);
}
