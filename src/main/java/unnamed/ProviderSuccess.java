package unnamed;

/** A provider answered: value is what it handed back. */
public final class ProviderSuccess extends ProviderResult {
    public ProviderSuccess(Object value) {
        super(value);
    }
}
