package unnamed;

/** No provider answered: value is why. */
public final class ProviderFailure extends ProviderResult {
    public ProviderFailure(Object value) {
        super(value);
    }
}
